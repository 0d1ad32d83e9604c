// Plain stand-in for the Pangle (CSJ) ad SDK; the real one is not available.
// Entry point: init marks the SDK ready, start reports success through the
// main looper, and getAdManager always returns the one manager (even before init).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager MANAGER = new TTAdManager();
    private static boolean ready;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        // Context and config are ignored, unlike the real init, which sets the SDK up from them.
        ready = true;
    }

    public static void start(Callback callback) {
        new Handler(Looper.getMainLooper()).post(callback::success);
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static boolean isSdkReady() {
        return ready;
    }
}
