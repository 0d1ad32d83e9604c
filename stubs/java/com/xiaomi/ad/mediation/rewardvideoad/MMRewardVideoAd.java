// Plain stand-in for the Xiaomi ad mediation SDK (the real one is not available).
// A loaded rewarded video: showAd() posts onAdShown, onAdVideoComplete, onAdReward, then onAdClosed.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.MMAdError;

public class MMRewardVideoAd {
    public interface RewardVideoAdInteractionListener {
        void onAdClicked(MMRewardVideoAd ad);

        void onAdClosed(MMRewardVideoAd ad);

        void onAdError(MMRewardVideoAd ad, MMAdError error);

        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);

        void onAdShown(MMRewardVideoAd ad);

        void onAdVideoComplete(MMRewardVideoAd ad);

        void onAdVideoSkipped(MMRewardVideoAd ad);
    }

    private RewardVideoAdInteractionListener listener;

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        RewardVideoAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        // Plays nothing, unlike the real ad; the four callbacks run in posting order, and the
        // reward is an empty MMAdReward.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> l.onAdShown(this));
        handler.post(() -> l.onAdVideoComplete(this));
        handler.post(() -> l.onAdReward(this, new MMAdReward()));
        handler.post(() -> l.onAdClosed(this));
    }
}
