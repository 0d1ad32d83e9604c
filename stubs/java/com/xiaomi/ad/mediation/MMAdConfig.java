// Plain stand-in for the Xiaomi ad mediation SDK (the real one is not available).
// Request settings for an ad load; the stand-in uses only the banner container.
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

public class MMAdConfig {
    public static final class Orientation {
        public static final int ORIENTATION_VERTICAL = 1;
        public static final int ORIENTATION_HORIZONTAL = 2;

        private Orientation() {
        }
    }

    public boolean supportDeeplink;
    public int imageWidth;
    public int imageHeight;
    public int viewWidth;
    public int viewHeight;
    public int rewardCount;
    public int interstitialOrientation = Orientation.ORIENTATION_VERTICAL;

    private ViewGroup bannerContainer;

    public void setInsertActivity(Activity activity) {
    }

    public void setRewardVideoActivity(Activity activity) {
    }

    public void setBannerContainer(ViewGroup container) {
        this.bannerContainer = container;
    }

    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }

    public void setBannerActivity(Activity activity) {
    }
}
