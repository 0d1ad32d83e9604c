// Plain stand-in for the Xiaomi ad mediation SDK (the real one is not available).
// A loaded banner: show() adds a TextView "Ad" to the container and reports onAdShow;
// destroy() removes that view again.
package com.xiaomi.ad.mediation.bannermimo;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class MMBannerAd {
    public interface AdBannerActionListener {
        void onAdDismissed();

        void onAdRenderFail(int code, String message);

        void onAdClicked();

        void onAdShow();
    }

    private final ViewGroup container;
    private View adView;

    MMBannerAd(ViewGroup container) {
        this.container = container;
    }

    public void show(AdBannerActionListener listener) {
        if (container == null) {
            if (listener != null) {
                listener.onAdRenderFail(-1, "no banner container");
            }
            return;
        }
        // A grey TextView reading Ad takes the place of the creative that the real banner renders.
        if (adView == null) {
            TextView view = new TextView(container.getContext());
            view.setText("Ad");
            view.setBackgroundColor(Color.LTGRAY);
            adView = view;
        }
        if (adView.getParent() == null) {
            container.addView(adView);
        }
        if (listener != null) {
            listener.onAdShow();
        }
    }

    public void destroy() {
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
    }
}
