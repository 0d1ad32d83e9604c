// Plain stand-in for the Xiaomi ad mediation SDK (the real one is not available).
// Result of MiMoNewSdk.init.
package com.xiaomi.ad.mediation.internal.config;

public interface IMediationConfigInitListener {
    void onSuccess();

    void onFailed(int code);
}
