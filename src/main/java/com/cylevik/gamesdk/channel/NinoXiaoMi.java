/*
 * Adapts the MiCommplatform SDK to INinoChannel. Construction calls onUserAgreed. After that,
 * login, logout and auto login go to one lazily created NinoXiaoMiLogin, and payment goes to one
 * lazily created NinoXiaoMiPay once the JSON pay string has been parsed with fastjson2. exitGame
 * calls miAppExit on the current activity's UI thread and ends the process if the user confirms.
 * Lifecycle hooks, purchase query and consume, relogin, update and info reporting are empty, and
 * the remaining getters return fixed values.
 */
package com.cylevik.gamesdk.channel;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONException;
import com.cylevik.gamesdk.callback.NinoLoginCallback;
import com.cylevik.gamesdk.callback.NinoPayCallback;
import com.cylevik.gamesdk.jsonentity.NinoCommonParam;
import com.cylevik.gamesdk.jsonentity.NinoLoginParams;
import com.cylevik.gamesdk.jsonentity.NinoXiaoMiPayParams;
import com.cylevik.gamesdk.pay.NinoPayConstant;
import com.cylevik.gamesdk.pay.NinoXiaoMiPay;
import com.cylevik.gamesdk.thirdlogin.NinoXiaoMiLogin;
import com.cylevik.gamesdk.util.NinoLogUtil;
import com.cylevik.gamesdk.util.NinoPublicDataUtils;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;

public class NinoXiaoMi implements INinoChannel {
    private NinoXiaoMiLogin ninoXiaoMiLogin;          //用于登录
    private NinoXiaoMiPay ninoXiaoMiPay;              //用于支付

    /**
     * Calls onUserAgreed on the MiCommplatform singleton as soon as the channel object is built;
     * commonParam is not read.
     */
    public NinoXiaoMi(Activity activity, NinoCommonParam commonParam) {
        MiCommplatform.getInstance().onUserAgreed(activity);
        NinoLogUtil.printLogRelease(Log.INFO, "小米初始化完成");
    }

    /**
     * Creates the login helper on first use and returns that same instance afterwards, so login,
     * autoLogin and loginOut all share one object.
     */
    private NinoXiaoMiLogin getNinoXiaoMiLogin() {
        if (ninoXiaoMiLogin == null) {
            ninoXiaoMiLogin = new NinoXiaoMiLogin();
        }
        return ninoXiaoMiLogin;
    }

    /**
     * Same lazy pattern as the login helper: one NinoXiaoMiPay is created on the first pay and
     * reused for later payments.
     */
    private NinoXiaoMiPay getNinoXiaoMiPay() {
        if (ninoXiaoMiPay == null) {
            ninoXiaoMiPay = new NinoXiaoMiPay();
        }
        return ninoXiaoMiPay;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void login(Activity activity, NinoLoginParams loginJsonParam, NinoLoginCallback loginCallback) {
        // loginJsonParam is ignored; only the activity and the callback reach NinoXiaoMiLogin.
        getNinoXiaoMiLogin().login(activity, loginCallback);
    }

    @Override
    public void loginOut() {
        getNinoXiaoMiLogin().loginOut();
    }

    @Override
    public void autoLogin(Activity activity, NinoLoginParams loginJsonParam, NinoLoginCallback loginCallback) {
        // Auto login goes through simulatorAutoLogin on the shared helper, again ignoring
        // loginJsonParam.
        getNinoXiaoMiLogin().simulatorAutoLogin(activity, loginCallback);
    }

    @Override
    public boolean isNeedLoginEveryTime() {
        return false;
    }

    @Override
    public void payRelogin(Activity activity, NinoLoginParams loginJsonParam, NinoLoginCallback loginCallback) {

    }

    @Override
    public void pay(String payParam, NinoPayCallback payCallback) {
        // Stays null unless parsing yields an object. A JSONException, for example from the input
        // "not json", is logged and swallowed, so the method continues into the failure branch
        // instead of throwing.
        NinoXiaoMiPayParams ninoXiaoMiPayParams = null;
        try {
            ninoXiaoMiPayParams = JSON.parseObject(payParam, NinoXiaoMiPayParams.class);
        } catch (JSONException e) {
            NinoLogUtil.printLogRelease(Log.ERROR, "小米支付参数转json异常：" + e.getMessage());
        }

        // Only a parsed object reaches NinoXiaoMiPay; otherwise PAY_FAIL is reported at once and
        // the payment helper is not touched.
        if (ninoXiaoMiPayParams != null) {
            getNinoXiaoMiPay().pay(ninoXiaoMiPayParams, payCallback);
        } else {
            if (payCallback != null) {
                // The callback is optional, hence the null check.
                payCallback.payResult(NinoPayConstant.PAY_FAIL);
            }
        }
    }

    @Override
    public void queryPurchase(int productType, NinoPayCallback payCallback) {

    }

    @Override
    public void consumePurchase(int payIndex) {

    }

    @Override
    public String getPayOrderJsonParam() {
        // This channel produces no order or verify JSON, so callers get null from both getters.
        return null;
    }

    @Override
    public String getPayResultVerifyJsonToServer() {
        return null;
    }

    @Override
    public String[] getQueryInfoList() {
        // Returns an empty array rather than null, so callers can iterate it without a null check.
        return new String[0];
    }

    @Override
    public void exitGame() {
        // Does nothing when no current activity is recorded; otherwise the miAppExit call is
        // posted to that activity's UI thread.
        if (NinoPublicDataUtils.getCurActivity() != null) {
            NinoPublicDataUtils.getCurActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The activity is fetched again inside the runnable and the listener, so each
                    // step uses whatever activity is current at the moment it runs.
                    MiCommplatform.getInstance().miAppExit(NinoPublicDataUtils.getCurActivity(), new OnExitListner() {
                        @Override
                        public void onExit(int i) {
                            //10001：用户确认退出
                            if (i == 10001) {
                                // Only the confirm code reaches here; any other code returns
                                // without finishing the activity or ending the process.
                                NinoLogUtil.printLogRelease(Log.INFO, "小米退出游戏");
                                NinoPublicDataUtils.getCurActivity().finish();
                                android.os.Process.killProcess(android.os.Process.myPid());
                                System.exit(0);
                            }
                        }
                    });
                }
            });
        }
    }

    @Override
    public boolean hasExitGame() {
        // Returns true, matching the exitGame implementation above.
        return true;
    }

    @Override
    public void reportUserGameInfo(String userGameInfo) {

    }

    @Override
    public void forceUpdateApp() {

    }

    @Override
    public boolean isThirdSdkAntiAddict() {
        return false;
    }

    @Override
    public int getAntiAddictionAgeRange() {
        // With no third-party anti-addiction on this channel, the age range reported is -1.
        return -1;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
