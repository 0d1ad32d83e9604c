/*
 * Shows a payment page with the amount and buttons for WeChat Pay and Alipay. The caller passes
 * the amount and the prepay order fields (prepay ID, sign, timestamp, nonce) as Intent extras. The
 * WeChat button copies these into a PayReq and sends it on a new thread, or opens
 * NoPurchaseAppActivity when WeChat is not installed; the Alipay button only opens that page. A
 * Handler shows dialogs for Alipay pay and auth result maps posted to it.
 */
package com.cyrevel.beverageTown;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cyrevel.beverageTown.mi.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import alipay.AuthResult;
import alipay.PayResult;

/**
 * 微信支付界面，显示购买金额，微信支付按钮
 */
public class PurcchaseActivity extends Activity {

    //支付结果Flag
    private static final int SDK_PAY_FLAG = 1;

    /**
     * The Message "what" value for auth results; for both flags the handler casts msg.obj to a map
     * of strings.
     */
    private static final int SDK_AUTH_FLAG = 2;

    //支付宝支付按钮
    private Button alipayButton;

    //声明该activity
    static PurcchaseActivity currentActivity;

    private IWXAPI wxApi; //微信api
    private Button wechatPayButton; //微信支付按钮
    private Button closeButton; //关闭按钮
    private TextView amountText; //购买金额文本框
    private TextView purchaseText;

    /**
     * Comes from the "price" extra and is shown with two decimal places.
     */
    private int price;
    private String priceString;
    /**
     * These four values are taken unchanged from the Intent and copied into the PayReq; a missing
     * extra leaves the field null.
     */
    private String prepayId;
    private String sign;
    private String timestamp;
    private String nonce;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Both branches append the PayResult's string form to the localized text,
                        // so the dialog also shows the raw result.
                        PurcchaseActivity.showMessage(PurcchaseActivity.this, getString(R.string.pay_success) + payResult);
                    } else {
                        PurcchaseActivity.showMessage(PurcchaseActivity.this, getString(R.string.pay_failed) + payResult);
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        showMessage(PurcchaseActivity.this, getString(R.string.auth_success) + authResult);
                    } else {
                        // 其他状态值则为授权失败
                        showMessage(PurcchaseActivity.this, getString(R.string.auth_failed) + authResult);
                    }
                    break;
                }
                default:
                    break;
            }
        };
    };







    private static void showMessage(Context context, String text) {
        showMessageWithListener(context, text, null);
    }

    private static void showMessageWithListener(Context context, String message, DialogInterface.OnDismissListener onDismissListener) {
        // Needs an Activity context because the dialog is built and shown at once; the confirm
        // button has no click listener, so it only closes the dialog.
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(R.string.confirm, null).setOnDismissListener(onDismissListener).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_userpurchase);


        //将该app注册到微信
        wxApi = WXAPIFactory.createWXAPI(this, null);
        // Registers this instance's API object before any sendReq, so it does not depend on
        // AppRegister having received a broadcast.
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        //声明当前activity
        currentActivity = PurcchaseActivity.this;

        //设置关闭按钮监听器
        closeButton = findViewById(R.id.close_purchase);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });

        //获取自定义字体（微信支付界面）
        Typeface mTypeface = Typeface.createFromAsset(getAssets() ,"JiangChengHeiTi600W.ttf");

        Intent purchaseIntent = getIntent();

        //获取并显示购买金额
        price = purchaseIntent.getIntExtra("price", 60);
        //获得Intent中提交的Prepay_id
        prepayId = purchaseIntent.getStringExtra("prepay_id");
        sign = purchaseIntent.getStringExtra("sign");
        timestamp = purchaseIntent.getStringExtra("timestamp");
        nonce = purchaseIntent.getStringExtra("nonce");

        System.out.println("Intent 得到的：prepayID:" + prepayId + "\nsign:" + sign + "\nnonce:" + nonce);

        amountText = findViewById(R.id.text_num_purchase);
        priceString = String.valueOf(price);
        // %s prints the int in decimal form, so 60 becomes "60.00"; fractional amounts cannot be
        // shown.
        amountText.setText(String.format("%s.00", price));
        //设置购买金额文字字体
        amountText.setTypeface(mTypeface);

        //获取微信支付按钮，设置按钮字体和点击事件
        wechatPayButton = findViewById(R.id.wepay_2);
        wechatPayButton.setText("微信支付");
        wechatPayButton.setTypeface(mTypeface);

        wechatPayButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //发送微信请求
                System.out.println("amount:" + price + "元");

                //防止用户没有安装微信
                boolean isWXAppInstalled = wxApi.isWXAppInstalled();
                System.out.println("微信安装情况:" + isWXAppInstalled);

                if (isWXAppInstalled) {
                    System.out.println("线程执行前：prepayID:" + prepayId + "\nsign:" + sign + "\nnonce:" + nonce);
                    // The request is built and sent off the main thread, and the PayReq fields are
                    // read from the Activity fields when the thread runs.
                    final Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayReq WXReq = new PayReq(); //支付请求
                            WXReq.appId = "YOUR_WECHAT_APP_ID";
                            WXReq.partnerId = "YOUR_WECHAT_PARTNER_ID";
                            // A constant package value sent with every request; unlike the other
                            // order fields, it is not taken from the Intent.
                            WXReq.packageValue = "Sign=WXPay";
                            WXReq.prepayId = prepayId;
                            WXReq.nonceStr = nonce;
                            WXReq.timeStamp = timestamp;
                            WXReq.sign = sign;
                            System.out.println("WXReq:" + WXReq.toString());
                            System.out.println("WXReq:appID:" + WXReq.appId + "\nWXReq:sign:" + sign + "\nWXReq:perpay_id:" + prepayId + "\nWXReq:nonceStr:" + nonce + "\nWXReq:timestamp:" + timestamp + "\npackageValue" + "Sign=WXPay");
                            // sendReq only hands the request to WeChat; this class does not handle
                            // the payment outcome.
                            wxApi.sendReq(WXReq);
                        }
                    };
                    Thread threadPayWX = new Thread(payRunnable);
                    threadPayWX.start();
                }else{
                    System.out.println("----未安装微信----------");
                    // The notice page opens on top, and this page stays beneath it in the back
                    // stack.
                    startActivity(new Intent(PurcchaseActivity.this,NoPurchaseAppActivity.class));
                }
            }
        });

        //支付宝按钮目前只跳转到未安装应用提示页面
        //获取支付宝支付按钮
        alipayButton = findViewById(R.id.alipay_2);
        alipayButton.setText("支付宝支付");
        alipayButton.setTypeface(mTypeface);

        alipayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //这里直接跳转到NoPurchaseAppActivity
                startActivity(new Intent(PurcchaseActivity.this,NoPurchaseAppActivity.class));

                // This text view is looked up and given the font only after the first click, not
                // in onCreate.
                purchaseText = findViewById(R.id.text_purchase);
                purchaseText.setTypeface(mTypeface);

            }
        });

    }

}
