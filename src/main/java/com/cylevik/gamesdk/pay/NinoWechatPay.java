/*
 * Starts a WeChat app payment through the Tencent OpenSDK. The constructor reads the app id and
 * partner id from XML resources and registers the app once. pay first stores the callback in
 * WXPayEntryActivity's static field. It then checks that WeChat is installed, parses the server's
 * order JSON into NinoWechatPayAppParam and sends a PayReq. Each failure is reported through the
 * callback at once, but an accepted request reports nothing from this class.
 */
package com.cylevik.gamesdk.pay;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson2.JSONException;
import com.alibaba.fastjson2.JSON;
import com.cylevik.gamesdk.callback.NinoPayCallback;
import com.cylevik.gamesdk.jsonentity.NinoWechatPayAppParam;
import com.cylevik.gamesdk.util.NinoAndroidResUtil;
import com.cylevik.gamesdk.util.NinoLogUtil;
import com.cylevik.gamesdk.util.NinoPublicDataUtils;
import com.cylevik.gamesdk.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 描述: 微信支付
 */
public class NinoWechatPay {

    private IWXAPI iwxapi = null;
    //调用支付需要额外传输的参数
    private String wxAppId = "";
    private String wxPartnerId = "";
    /**
     * 构造
     * @param activity
     */
    public NinoWechatPay(Activity activity) {
        init(activity);
    }

    /**
     * 初始化
     * @param activity
     */
    private void init(Activity activity) {
        //获得xml文件的微信appid
        wxAppId = NinoAndroidResUtil.getXmlStr(NinoPublicDataUtils.applicationContext, "nino_wx_appid");
        wxPartnerId = NinoAndroidResUtil.getXmlStr(NinoPublicDataUtils.applicationContext, "nino_wx_partner_id");
        // The API is created without an app id and then registered with the id read from
        // resources; registration has to happen before any sendReq.
        iwxapi = WXAPIFactory.createWXAPI(activity, null);
        iwxapi.registerApp(wxAppId);
    }


    /**
     * 支付
     * @param payParamJson
     * @param payCallback
     */
    public void pay(final String payParamJson, final NinoPayCallback payCallback){
        // Set before any check, so the static field holds this callback even on the paths below
        // that report a failure directly.
        WXPayEntryActivity.ninoPayCallback = payCallback;

        if (!iwxapi.isWXAppInstalled()) {
            NinoLogUtil.printLogRelease(Log.ERROR,"微信支付失败，没有安装微信");
            payCallback.payResult(NinoPayConstant.PAY_FAIL);
            // After PAY_FAIL is reported, a screen telling the user the app is missing is opened
            // from the current activity.
            Intent intent = new Intent(NinoPublicDataUtils.getCurActivity(), NoPurchaseAppActivity.class);
            NinoPublicDataUtils.getCurActivity().startActivity(intent);
        }else {
            if (payParamJson.isEmpty()) {
                payCallback.payResult(NinoPayConstant.PAY_FAIL_PAYPARAM);
            } else {
                //可能解析错误数据，用try-catch处理
                NinoWechatPayAppParam ninoWechatPayAppParam = null;
                // Malformed JSON is only logged here. The object stays null, and the else branch
                // below reports PAY_FAIL_PAYPARAM, the same result as empty input.
                try {
                    ninoWechatPayAppParam = JSON.parseObject(payParamJson,NinoWechatPayAppParam.class);
                }catch (JSONException e){
                    NinoLogUtil.printLogRelease(Log.ERROR,"微信支付参数JSON转对象异常："+e.getMessage());
                }

                if(ninoWechatPayAppParam != null){
                    PayReq payReqParams = new PayReq();
                    //从xml配置获取
                    payReqParams.appId = wxAppId;
                    payReqParams.partnerId = wxPartnerId;
                    //下单返回的参数
                    payReqParams.prepayId = ninoWechatPayAppParam.prepay_id;
                    payReqParams.packageValue = "Sign=WXPay";//默认写死
                    payReqParams.nonceStr = ninoWechatPayAppParam.nonce;
                    payReqParams.timeStamp = ninoWechatPayAppParam.timestamp;
                    // The sign was computed by the order issuer over these request fields, so
                    // every field is copied exactly as received; changing one makes WeChat reject
                    // the payment.
                    payReqParams.sign = ninoWechatPayAppParam.sign;
                    // sendReq only hands the request to WeChat; on this path the callback is not
                    // called from this method.
                    iwxapi.sendReq(payReqParams);
                }else{
                    NinoLogUtil.printLogRelease(Log.ERROR,"微信支付参数象错误，支付失败");
                    payCallback.payResult(NinoPayConstant.PAY_FAIL_PAYPARAM);
                }
            }
        }
    }
}
