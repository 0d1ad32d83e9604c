/*
 * Shows a WebView page with a close button and turns the activity's lifecycle into one payment
 * report. The static ninoPayCallback must be set before the activity starts. onResume counts
 * resumes, and the second one, which follows a return from another app, reports PAY_UNKOWN and
 * closes the page. onDestroy reports PAY_UNKOWN only if that never happened, and then clears the
 * callback.
 */
package com.cylevik.gamesdk.pay;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.cylevik.gamesdk.R;
import com.cylevik.gamesdk.callback.NinoPayCallback;

/**
 * 描述: 微信H5支付
 */
public class NinoWechatH5PayActivity extends Activity {

    private String orderInfo = "null";
    private WebView webView = null;
    private Button closeBtn = null;
    private TextView tipTextView = null;

    private String h5_url;
    private String prepayId;
    private String h5_package;
    /**
     * 支付回调
     */
    public static NinoPayCallback ninoPayCallback;
    private Activity h5PayActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nino_activity_wechat_h5pay);
        h5PayActivity = this;
        webView = findViewById(R.id.nino_webview_pay);
        tipTextView = findViewById(R.id.tip_text_webview_pay);

        closeBtn = findViewById(R.id.close_webview_pay);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                h5PayActivity.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();

        // resumeCount is 1 when the user closes the page without ever leaving it. Once the
        // onResume path has run, the count is at least 2, so the finish() called there does not
        // trigger a second report here.
        if (resumeCount <= 1) {
            Log.e("CyreVelSdk", "支付没有跳转，用户主动关闭");
            if (ninoPayCallback != null) {
                ninoPayCallback.payResult(NinoPayConstant.PAY_UNKOWN);
            }
        }

        // Clearing the static field drops the reference to the caller, so a later instance does
        // not reuse this callback.
        ninoPayCallback = null;
    }

    private int resumeCount = 0;

    /**
     * 从第二次onResume起通知查询支付结果并关闭页面
     */
    @Override
    protected void onResume() {
        super.onResume();
        resumeCount++;

        if (resumeCount >= 2) {
            Log.e("CyreVelSdk", "从第二次onResume时,通知查询支付结果");
            if (ninoPayCallback != null) {
                ninoPayCallback.payResult(NinoPayConstant.PAY_UNKOWN);
            }
            finish();
        }
    }
}
