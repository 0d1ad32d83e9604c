/*
 * Each lifecycle override calls super and then forwards to the CyreVelSdk singleton. onDestroy is
 * the exception: it lets the SDK tear down before the activity does. onCreate fixes the startup
 * order: native library, then SDK init, then ad SDK init, then the SDK's own onCreate.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cylevik.gamesdk.CyreVelSdk;

/**
 * The game's main activity: loads the game's native library, starts the SDK with itself and hands
 * its lifecycle calls on to CyreVelSdk.
 */
public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.loadLibrary("cocos2dcpp");
        // Both init calls receive the empty JSON object "{}" as their parameter string, so no
        // settings are passed in here.
        CyreVelSdk.getInstance().init(this, "{}");
        CyreVelSdk.getInstance().initAdSdk(this, "{}");
        CyreVelSdk.getInstance().onCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        CyreVelSdk.getInstance().onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        CyreVelSdk.getInstance().onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CyreVelSdk.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        CyreVelSdk.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        CyreVelSdk.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        // The order is reversed from the other overrides: the SDK gets onDestroy before the
        // activity runs its own teardown.
        CyreVelSdk.getInstance().onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onNewIntent does not replace getIntent(), so the SDK sees the new intent only through
        // this forward.
        CyreVelSdk.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Android delivers results to the activity that started the request, so the SDK learns of
        // them only through this forward; the same holds for permission results below.
        CyreVelSdk.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CyreVelSdk.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
