// Plain stand-in for the Xiaomi ad mediation SDK (the real one is not available).
// A loaded interstitial: showAd() posts onAdShown, then onAdClosed, to the interaction listener.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class MMFullScreenInterstitialAd {
    public interface FullScreenInterstitialAdInteractionListener {
        void onAdClicked(MMFullScreenInterstitialAd ad);

        void onAdClosed(MMFullScreenInterstitialAd ad);

        void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String message);

        void onAdShown(MMFullScreenInterstitialAd ad);

        void onAdVideoComplete(MMFullScreenInterstitialAd ad);

        void onAdVideoSkipped(MMFullScreenInterstitialAd ad);
    }

    private FullScreenInterstitialAdInteractionListener listener;

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        FullScreenInterstitialAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        // Shows nothing, unlike the real ad, which stays on screen until the user closes it; shown
        // and closed follow at once.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> l.onAdShown(this));
        handler.post(() -> l.onAdClosed(this));
    }
}
