// Plain stand-in for the Pangle (CSJ) ad SDK; the real one is not available.
// Loads rewarded video ads, answering through the main looper: a slot with a code id gets an ad
// (onRewardVideoAdLoad, then onRewardVideoCached); a slot without one gets onError.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public class TTAdNative {

    /** Error code reported when the slot has no code id. */
    public static final int ERROR_NO_CODE_ID = 40006;

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        String codeId = adSlot == null ? null : adSlot.getCodeId();
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only a missing or empty code id fails here; the real SDK fetches the ad over the
            // network and can fail for other reasons too.
            if (codeId == null || codeId.isEmpty()) {
                listener.onError(ERROR_NO_CODE_ID, "no code id in the ad slot");
                return;
            }
            TTRewardVideoAd ad = new TTRewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached(ad);
        });
    }
}
