/*
 * Shows a closable notice page, opened when a payment app is not installed, and applies one custom
 * font from the assets folder to both of its text views.
 */
package com.cyrevel.beverageTown;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cyrevel.beverageTown.mi.R;

/**
 * 用户没有安装微信情况下提示页面
 */
public class NoPurchaseAppActivity extends Activity {

    private Button closePurchaseButton;
    private TextView appPurchaseText;
    private TextView noAppInstalledText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_nopurchaseapp);

        //获取自定义字体
        Typeface mTypeface = Typeface.createFromAsset(getAssets() ,"fonts/江城圆体 600W.ttf");

        //获取关闭按钮
        closePurchaseButton = findViewById(R.id.close_purchase);
        //设置关闭按钮监听器
        closePurchaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });

        appPurchaseText = findViewById(R.id.app_purchase_act);
        appPurchaseText.setTypeface(mTypeface);

        // This ID is resolved through the gamesdk module's R class rather than the app's, so the
        // layout must contain a view with that library ID.
        noAppInstalledText = findViewById(com.cylevik.gamesdk.R.id.no_appinstalled);
        noAppInstalledText.setTypeface(mTypeface);


    }
}
