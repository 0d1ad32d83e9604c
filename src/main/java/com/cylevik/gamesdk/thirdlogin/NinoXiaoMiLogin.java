/*
 * Bridges the game's login calls to MiCommplatform. login stores the caller's callback and starts
 * miLogin with one shared listener. That listener turns the SDK's answer into either loginSuccess,
 * carrying a JSON user record, or loginFailed. The channel id and the current login platform live
 * in NinoPublicDataUtils' shared state, which this class both reads and updates.
 */
package com.cylevik.gamesdk.thirdlogin;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson2.JSON;
import com.cylevik.gamesdk.callback.NinoLoginCallback;
import com.cylevik.gamesdk.enums.NinoLoginPlatEnum;
import com.cylevik.gamesdk.jsonentity.foreignparam.NinoLoginUserInfo;
import com.cylevik.gamesdk.util.NinoLogUtil;
import com.cylevik.gamesdk.util.NinoPublicDataUtils;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

/**
 * 小米登录
 * 描述: 此类主要桥接游戏和小米登录SDK，具体操作实现交由SDK
 */
public class NinoXiaoMiLogin {

    /**
     * Callback of the latest login; the single listener reports every result to it, and loginOut
     * tells it too.
     */
    private NinoLoginCallback loginCallback;

    /**
     * 登录结果回调
     */
    private XiaoMiLoginCallback xiaoMiLoginCallback;

    /**
     * Lazily creates one listener that every login on this instance reuses.
     */
    private XiaoMiLoginCallback getXiaoMiLoginCallback() {
        if (xiaoMiLoginCallback == null) {
            xiaoMiLoginCallback = new XiaoMiLoginCallback();
        }
        return xiaoMiLoginCallback;
    }

    /**
     * A non-static inner class, so it reads the enclosing instance's loginCallback when the answer
     * arrives, not when miLogin was called.
     */
    private class XiaoMiLoginCallback implements OnLoginProcessListener {

        @Override
        public void finishLoginProcess(int code, MiAccountInfo account) {
            // Only code 0 is success; every other code becomes loginFailed.
            if (loginCallback == null) {
                // This is reached only when login was given a null callback; the answer is then
                // logged and dropped.
                NinoLogUtil.printLogRelease(Log.ERROR, "小米登录，自有登录回调空");
                return;
            }
            if (code == 0) {
                //   登录成功
                NinoLoginUserInfo userInfo = new NinoLoginUserInfo();
                // The channel id comes from the shared public data, not from the Xiaomi account.
                userInfo.channelId = NinoPublicDataUtils.getNinoChannelIDEnum().getNinoChannelId();
                userInfo.loginPlatId = NinoLoginPlatEnum.XiaoMi.getNinoLoginPlat();
                // The uid fills both userId and userIdentifier, and the session id is passed on as
                // authorizationCode.
                userInfo.userId = account.getUid();
                userInfo.userIdentifier = account.getUid();
                userInfo.nickName = account.getNickName();
                userInfo.authorizationCode = account.getSessionId();
                // The platform is recorded before the game is told, so code run from loginSuccess
                // already sees XiaoMi as the login platform.
                NinoPublicDataUtils.setLoginPlatEnum(NinoLoginPlatEnum.XiaoMi);
                NinoLogUtil.printLogRelease(Log.INFO, "小米登录成功");
                loginCallback.loginSuccess(JSON.toJSONString(userInfo));
            } else {
                //   登录失败
                NinoLogUtil.printLogRelease(Log.ERROR, "小米登录失败：" + code);
                // The failure code is only logged; the game receives no detail.
                loginCallback.loginFailed();
            }
        }
    }

    /**
     * 登录
     *
     * @param activity 调起登录的Activity
     * @param callback 登录结果回调，成为最近一次登录的回调
     */
    public void login(Activity activity, NinoLoginCallback callback) {
        this.loginCallback = callback;
        // Every call passes the same listener object, created on first use.
        MiCommplatform.getInstance().miLogin(activity, getXiaoMiLoginCallback());
    }

    /**
     * 登出：通知最近一次登录的回调
     */
    public void loginOut() {
        // A logout before any login does nothing, and no SDK logout call is made here.
        if (loginCallback != null) {
            NinoLogUtil.printLogRelease(Log.INFO, "小米登出");
            loginCallback.loginOut();
        }
    }

    /**
     * 自动登录：与登录相同，结果交给传入的回调
     */
    public void simulatorAutoLogin(Activity activity, NinoLoginCallback callback) {
        login(activity, callback);
    }
}
