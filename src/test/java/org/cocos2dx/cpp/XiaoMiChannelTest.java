/*
 * Robolectric tests that drive the CyreVelSdk facade through the Xiaomi channel and check both
 * sides: what reaches MiCommplatform (its recorded MiBuyInfo) and which events come back to the
 * game callback. Each test gets a fresh AppActivity from launch() and primes the shared
 * MiCommplatform instance with an account, a pay code or an exit code. It then calls login,
 * autoLogin, pay or exitGame, and calls Launcher.idle() so the answers MiCommplatform posts to the
 * main looper are handled before anything is asserted. As the assertions read them, events are
 * strings in arrival order: loginSuccess: followed by the user JSON, loginFailed, loginOut, or
 * pay: followed by a NinoPayConstant code.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.cylevik.gamesdk.CyreVelSdk;
import com.cylevik.gamesdk.enums.NinoLoginPlatEnum;
import com.cylevik.gamesdk.pay.NinoPayConstant;
import com.cylevik.gamesdk.util.NinoPublicDataUtils;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XiaoMiChannelTest {
    /**
     * Replaced for every test by launch(); autoLogin is given it as its activity, and the exit
     * test checks that it is not finishing.
     */
    private AppActivity activity;
    private final Recorder game = new Recorder();
    /**
     * MiCommplatform keeps one static instance, so anything set here is what every getInstance()
     * caller sees.
     */
    private final MiCommplatform xiaomi = MiCommplatform.getInstance();

    @Before
    public void launch() {
        activity = Launcher.start();
    }

    @Test
    public void loginSuccessGivesTheUserInfoOfTheAccount() {
        xiaomi.setAccount(new MiAccountInfo("uid-42", "小明", "session-7"));
        CyreVelSdk.getInstance().login("{\"loginPlatId\":13}", game);
        Launcher.idle();

        assertEquals(1, game.events.size());
        String event = game.events.get(0);
        // Drops the loginSuccess: prefix so that the rest parses as the user JSON.
        JSONObject user = JSON.parseObject(event.substring("loginSuccess:".length()));
        // The request named only loginPlatId 13, yet channelId comes back as 10; the uid uid-42
        // fills both userId and userIdentifier, and session-7 becomes authorizationCode.
        assertEquals(10, user.getIntValue("channelId"));
        assertEquals(13, user.getIntValue("loginPlatId"));
        assertEquals("uid-42", user.getString("userId"));
        assertEquals("uid-42", user.getString("userIdentifier"));
        assertEquals("小明", user.getString("nickName"));
        assertEquals("session-7", user.getString("authorizationCode"));
        assertEquals(NinoLoginPlatEnum.XiaoMi, NinoPublicDataUtils.getLoginPlatEnum());
    }

    @Test
    public void loginWithoutAnAccountFailsAndLoginOutReachesTheLastCallback() {
        // Neither the unparsable params nor the missing account throws: with no account set
        // MiCommplatform answers -102, and the game sees a single loginFailed.
        CyreVelSdk.getInstance().login("not json", game);
        Launcher.idle();
        // The assertion follows without another idle, so loginOut is expected to reach game, the
        // callback of the last login, straight away.
        CyreVelSdk.getInstance().loginOut();
        assertEquals(List.of("loginFailed", "loginOut"), game.events);
    }

    @Test
    public void autoLoginSignsInThroughXiaomi() {
        xiaomi.setAccount(new MiAccountInfo("uid-1", "n", "s"));
        // autoLogin goes through the same Xiaomi sign-in as login, so its event carries the preset
        // account's uid.
        CyreVelSdk.getInstance().autoLogin(activity, "{}", game);
        Launcher.idle();
        assertEquals(1, game.events.size());
        assertEquals("uid-1", JSON.parseObject(game.events.get(0).substring("loginSuccess:".length())).getString("userId"));
    }

    @Test
    public void billingPointOrderReachesXiaomiAndSuccessMapsToPaySuccess() {
        // 0 is the success code; payFee 0 marks an order by billing point, so productId, count and
        // productName fill the MiBuyInfo and its amount stays 0.
        xiaomi.setPayResult(0);
        CyreVelSdk.getInstance().pay("{\"payFee\":0,\"orderId\":\"o-1\",\"productId\":\"gold_60\",\"count\":2,"
                + "\"productName\":\"60 gold\"}", game);
        Launcher.idle();

        MiBuyInfo buy = xiaomi.getLastBuyInfo();
        assertEquals("o-1", buy.getCpOrderId());
        assertEquals("gold_60", buy.getProductCode());
        assertEquals(2, buy.getCount());
        assertEquals("60 gold", buy.getPurchaseName());
        assertEquals(0, buy.getAmount());
        assertEquals(List.of("pay:" + NinoPayConstant.PAY_SUCCESS), game.events);
    }

    @Test
    public void amountOrderReachesXiaomiAndCancelMapsToPayCancel() {
        // -18004 is the cancel code; payFee 1 makes this an order by amount, so 600 and cpUserInfo
        // are passed and no product code is set.
        xiaomi.setPayResult(-18004);
        CyreVelSdk.getInstance().pay("{\"payFee\":1,\"orderId\":\"o-2\",\"amount\":600,\"cpUserInfo\":\"cp\","
                + "\"productName\":\"6 yuan\"}", game);
        Launcher.idle();

        MiBuyInfo buy = xiaomi.getLastBuyInfo();
        assertEquals("o-2", buy.getCpOrderId());
        assertEquals(600, buy.getAmount());
        assertEquals("cp", buy.getCpUserInfo());
        assertNull(buy.getProductCode());
        assertEquals(List.of("pay:" + NinoPayConstant.PAY_CANCEL), game.events);
    }

    @Test
    public void otherXiaomiCodesFailAndInProgressReportsNothing() {
        // No pay result is set here, so MiCommplatform's default -18003 applies, and it maps to
        // PAY_FAIL.
        CyreVelSdk.getInstance().pay("{\"payFee\":0,\"productId\":\"p\"}", game);
        Launcher.idle();
        assertEquals(List.of("pay:" + NinoPayConstant.PAY_FAIL), game.events);

        // -18006 means the payment is still in progress: no event is sent, so the list keeps its
        // single entry.
        xiaomi.setPayResult(-18006);
        CyreVelSdk.getInstance().pay("{\"payFee\":0,\"productId\":\"p\"}", game);
        Launcher.idle();
        assertEquals(1, game.events.size());
    }

    @Test
    public void badOrdersFailWithoutAskingXiaomi() {
        // An amount order with amount 0 fails, and so does unparsable JSON; each of the two
        // reports PAY_FAIL.
        CyreVelSdk.getInstance().pay("{\"payFee\":1,\"amount\":0}", game);
        CyreVelSdk.getInstance().pay("{payFee:", game);
        // A null callback gets no report, which is why only two failures are expected;
        // getLastBuyInfo staying null shows that none of the three orders reached miUniPay.
        CyreVelSdk.getInstance().pay("{\"payFee\":0}", null);
        Launcher.idle();
        assertEquals(List.of("pay:" + NinoPayConstant.PAY_FAIL, "pay:" + NinoPayConstant.PAY_FAIL), game.events);
        assertNull(xiaomi.getLastBuyInfo());
    }

    @Test
    public void exitDialogThatIsNotConfirmedKeepsTheGameRunning() {
        // 10002 is not the confirm code 10001, so the game must keep its activity open.
        xiaomi.setExitCode(10002);
        CyreVelSdk.getInstance().exitGame();
        Launcher.idle();
        assertFalse(activity.isFinishing());
    }
}
