// Plain stand-in for the Xiaomi ad mediation SDK (the real one is not available).
// Rewarded video loader: load() always posts one MMRewardVideoAd to the listener.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdRewardVideo {
    public interface RewardVideoAdListener {
        void onRewardVideoAdLoadError(MMAdError error);

        void onRewardVideoAdLoaded(MMRewardVideoAd ad);
    }

    public MMAdRewardVideo(Context context, String adId) {
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        MMRewardVideoAd ad = new MMRewardVideoAd();
        new Handler(Looper.getMainLooper()).post(() -> listener.onRewardVideoAdLoaded(ad));
    }
}
