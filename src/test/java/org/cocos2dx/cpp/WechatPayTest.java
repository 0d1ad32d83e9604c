/*
 * Robolectric tests of the WeChat pay path from the game's side, with a Recorder receiving
 * payResult calls so the exact sequence can be checked. They cover pay with no WeChat app present
 * and the mapping of PayResp codes in WXPayEntryActivity. They also check that the H5 pay screen
 * reports once, whether the player leaves and returns or closes it, and that the no-purchase-app
 * screen closes.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cylevik.gamesdk.R;
import com.cylevik.gamesdk.pay.NinoPayConstant;
import com.cylevik.gamesdk.pay.NinoWechatH5PayActivity;
import com.cylevik.gamesdk.pay.NinoWechatPay;
import com.cylevik.gamesdk.pay.NoPurchaseAppActivity;
import com.cylevik.gamesdk.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WechatPayTest {
    private final Recorder game = new Recorder();

    @Test
    public void withoutWechatPayFailsAndOpensTheNoPurchaseAppScreen() {
        AppActivity activity = Launcher.start();
        // Robolectric has no WeChat app, so pay reports PAY_FAIL at once and opens
        // NoPurchaseAppActivity instead.
        new NinoWechatPay(activity).pay("{\"prepay_id\":\"wx1\"}", game);

        assertEquals(List.of("pay:" + NinoPayConstant.PAY_FAIL), game.events);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoPurchaseAppActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void payResponseCodesMapToPayResults() {
        Launcher.start();
        // ninoPayCallback is a static field, so it is set before any entry activity exists and
        // serves all three.
        WXPayEntryActivity.ninoPayCallback = game;
        for (int errCode : new int[] {0, -1, -2}) {
            WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
            PayResp resp = new PayResp();
            resp.errCode = errCode;
            entry.onResp(resp);
            assertTrue(entry.isFinishing());
        }
        // Codes 0, -1 and -2 are recorded as pay:1, pay:0 and pay:2, in that order, and each entry
        // activity finishes after its single response.
        assertEquals(List.of("pay:1", "pay:0", "pay:2"), game.events);
    }

    @Test
    public void h5PayReportsUnknownOnceWhenThePlayerComesBack() {
        NinoWechatH5PayActivity.ninoPayCallback = game;
        ActivityController<NinoWechatH5PayActivity> h5 = Robolectric.buildActivity(NinoWechatH5PayActivity.class).setup();
        // Opening the H5 screen reports nothing by itself.
        assertTrue(game.events.isEmpty());

        // Leaving and coming back (pause, stop, restart, start, resume) makes the screen finish;
        // the later destroy must not add a second report.
        h5.pause().stop().restart().start().resume();
        assertTrue(h5.get().isFinishing());
        h5.pause().stop().destroy();
        assertEquals(List.of("pay:" + NinoPayConstant.PAY_UNKOWN), game.events);
    }

    @Test
    public void h5PayClosedWithoutLeavingReportsUnknown() {
        NinoWechatH5PayActivity.ninoPayCallback = game;
        ActivityController<NinoWechatH5PayActivity> h5 = Robolectric.buildActivity(NinoWechatH5PayActivity.class).setup();
        // Closing with the button, without ever leaving the screen, still ends in exactly one
        // unknown report.
        h5.get().findViewById(R.id.close_webview_pay).performClick();
        assertTrue(h5.get().isFinishing());
        h5.pause().stop().destroy();
        assertEquals(List.of("pay:" + NinoPayConstant.PAY_UNKOWN), game.events);
    }

    @Test
    public void noPurchaseAppScreenClosesWithItsButton() {
        NoPurchaseAppActivity screen = Robolectric.buildActivity(NoPurchaseAppActivity.class).setup().get();
        // The screen stays open until its close button is clicked.
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.close_purchase).performClick();
        assertTrue(screen.isFinishing());
    }
}
