// Plain stand-in for the Xiaomi ad mediation SDK (the real one is not available).
// Banner loader: load() always posts a list holding one MMBannerAd bound to the config's container.
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

public class MMAdBanner {
    public interface BannerAdListener {
        void onBannerAdLoadError(MMAdError error);

        void onBannerAdLoaded(List<MMBannerAd> ads);
    }

    public MMAdBanner(Context context, String adId) {
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, BannerAdListener listener) {
        MMBannerAd ad = new MMBannerAd(config.getBannerContainer());
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onBannerAdLoaded(Collections.singletonList(ad)));
    }
}
