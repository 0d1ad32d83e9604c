// Plain stand-in for the Xiaomi ad mediation SDK (the real one is not available).
// init always succeeds: onSuccess() is posted to the main looper.
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public final class MiMoNewSdk {
    private MiMoNewSdk() {
    }

    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config,
                            IMediationConfigInitListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onSuccess);
        }
    }
}
