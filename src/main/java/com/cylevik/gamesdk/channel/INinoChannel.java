/*
 * Contract that each distribution channel implements, so callers can drive login, payment,
 * purchase queries and consumption, game exit, user info reporting and anti-addiction checks
 * without knowing the channel SDK. It also forwards activity lifecycle events and activity results
 * to the channel. NinoXiaoMi is one implementation, and many of these methods are empty there.
 */
package com.cylevik.gamesdk.channel;

import android.app.Activity;
import android.content.Intent;

import com.cylevik.gamesdk.callback.NinoLoginCallback;
import com.cylevik.gamesdk.callback.NinoPayCallback;
import com.cylevik.gamesdk.jsonentity.NinoLoginParams;

public interface INinoChannel {
    void onCreate();

    void onStart();

    void onDestroy();

    void onStop();

    /**
     * 调用登录接口
     **/
    void login(Activity activity, NinoLoginParams loginJsonParam, NinoLoginCallback loginCallback);

    void loginOut();

    void autoLogin(Activity activity, NinoLoginParams loginJsonParam, NinoLoginCallback loginCallback);

    /**
     * Tells whether the channel expects a fresh login on every launch; NinoXiaoMi returns false.
     */
    boolean isNeedLoginEveryTime();

    void payRelogin(Activity activity, NinoLoginParams loginJsonParam, NinoLoginCallback loginCallback);

    /**
     * 调用支付接口
     **/
    void pay(String payParam, NinoPayCallback payCallback);
    void queryPurchase(int productType, NinoPayCallback payCallback);
    void consumePurchase(int payIndex);
    String getPayOrderJsonParam();
    String getPayResultVerifyJsonToServer();
    /**
     * NinoXiaoMi returns an empty array here but null from the two order and verify getters above.
     */
    String[] getQueryInfoList();

    void exitGame();
    /**
     * Tells whether exitGame has a channel-specific implementation; NinoXiaoMi returns true and
     * implements exitGame.
     */
    boolean hasExitGame();
    void reportUserGameInfo(String userGameInfo);

    void forceUpdateApp();

    /**
     * NinoXiaoMi returns false here and -1 from getAntiAddictionAgeRange.
     */
    boolean isThirdSdkAntiAddict();

    /**
     * 三方SDK返回的防沉迷年龄段信息
     */
    int getAntiAddictionAgeRange();

    void onPause();
    void onResume();
    void onRestart();
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
