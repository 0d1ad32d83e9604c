/*
 * Shows a notice that the payment app is not installed, with a single button that closes the
 * screen; NinoWechatPay opens it after reporting PAY_FAIL.
 */
package com.cylevik.gamesdk.pay;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.cylevik.gamesdk.R;

/**
 * 描述: 当前手机没有下载此平台应用程序
 */
public class NoPurchaseAppActivity extends Activity {
    private Button closePurchaseBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nino_activity_nopurchaseapp);

        closePurchaseBtn = findViewById(R.id.close_purchase);
        closePurchaseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
