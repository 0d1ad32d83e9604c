// Plain stand-in for the Pangle (CSJ) ad SDK; the real one is not available.
// A loaded rewarded video. Showing it reports, to the reward listener set at show time and each
// posted separately to the main looper: onAdShow(), onRewardArrived(true, 1, new Bundle()),
// onAdClose().
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class TTRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onSkippedVideo();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,
                int errorCode, String errorMsg);
    }

    private RewardAdInteractionListener rewardListener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        rewardListener = listener;
    }

    public void setAdInteractionListener(TTAdInteractionListener listener) {
    }

    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener listener = rewardListener;
        if (listener == null) {
            return;
        }
        // Opens no ad screen and plays no video, unlike the real SDK; the three callbacks just run
        // in the order they are posted.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(listener::onAdShow);
        handler.post(() -> listener.onRewardArrived(true, 1, new Bundle()));
        handler.post(listener::onAdClose);
    }
}
