/*
 * Registers the app with the WeChat SDK whenever this receiver gets a broadcast. Each broadcast
 * creates a fresh IWXAPI and registers the fixed app ID on it.
 */
package com.cyrevel.beverageTown;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 收到广播时将app注册到微信
 */
public class AppRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        //将该app注册到微信
        final IWXAPI WXApi = WXAPIFactory.createWXAPI(context, null, false);
        WXApi.registerApp("YOUR_WECHAT_APP_ID");
        System.out.println("注册了");
    }
}
