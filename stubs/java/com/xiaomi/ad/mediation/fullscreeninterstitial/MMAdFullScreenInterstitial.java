// Plain stand-in for the Xiaomi ad mediation SDK (the real one is not available).
// Interstitial loader: load() always posts one MMFullScreenInterstitialAd to the listener.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdFullScreenInterstitial {
    public interface FullScreenInterstitialAdListener {
        void onFullScreenInterstitialAdLoadError(MMAdError error);

        void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);
    }

    public MMAdFullScreenInterstitial(Context context, String adId) {
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, FullScreenInterstitialAdListener listener) {
        MMFullScreenInterstitialAd ad = new MMFullScreenInterstitialAd();
        new Handler(Looper.getMainLooper()).post(() -> listener.onFullScreenInterstitialAdLoaded(ad));
    }
}
