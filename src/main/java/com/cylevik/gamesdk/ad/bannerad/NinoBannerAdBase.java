/*
 * Shared base for banner ad implementations. It reads position, cooldown and size settings from
 * resources, throttles banner requests with a wall-clock cooldown, and builds or tears down the
 * on-screen overlay that holds the ad view. Subclasses supply the load, show, close and request
 * steps. The notify methods relay load, close and custom-render events to bannerCallback when it
 * is set.
 */
package com.cylevik.gamesdk.ad.bannerad;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.cylevik.gamesdk.callback.NinoAdBannerCallback;
import com.cylevik.gamesdk.util.NinoAndroidResUtil;
import com.cylevik.gamesdk.util.NinoCommonUtils;
import com.cylevik.gamesdk.util.NinoLogUtil;
import com.cylevik.gamesdk.util.NinoPublicDataUtils;

public abstract class NinoBannerAdBase {
    // 最近一次检查banner冷却时的时间戳
    protected long currentTimestamp;
    /**
     * Time in milliseconds that the clock must pass before the next cooldown check succeeds; it
     * starts at 0, so the first check passes.
     */
    protected long bannerCdTimestamp;

    protected FrameLayout mBannerContainer;
    /**
     * Each getBannerContainerTemp call replaces this reference, so a second build before a hide
     * leaves the earlier overlay attached with nothing pointing to it.
     */
    protected RelativeLayout mBannerParentLayout;

    protected boolean loadAndShow = false;
    protected boolean closeLock = false;
    protected boolean isLoadAd = false;
    /**
     * 1 centers the banner at the top, 2 at the bottom, and any other value places it by positionX
     * and positionY.
     */
    protected int bannerSamplePos = 0;
    protected NinoAdBannerCallback bannerCallback;
    protected int bannerCd;
    protected int positionX;
    protected int positionY;
    protected int frameLayoutWidth;
    protected int frameLayoutHeight;
    protected boolean customBannerSize = false;
    protected int customBannerWidth = 500;
    protected int customBannerHeight = 120;


    public NinoBannerAdBase() {
        // Integer.parseInt throws NumberFormatException on empty or non-numeric text, so this
        // resource and the custom width and height resources must hold integers; only
        // nino_banner_cd falls back to 0 when empty.
        bannerSamplePos =  Integer.parseInt(NinoAndroidResUtil.getXmlStr(NinoPublicDataUtils.applicationContext, "nino_banner_ad_sample_pos"));
        String bannerCdStr = NinoAndroidResUtil.getXmlStr(NinoPublicDataUtils.applicationContext, "nino_banner_cd");
        if (NinoCommonUtils.isEmptyStr(bannerCdStr)) {
            bannerCd = 0;
        } else {
            bannerCd = Integer.valueOf(bannerCdStr);
        }
        customBannerSize = NinoAndroidResUtil.getXmlBool(NinoPublicDataUtils.applicationContext, "nino_banner_custom_size");
        customBannerWidth = Integer.parseInt(NinoAndroidResUtil.getXmlStr(NinoPublicDataUtils.applicationContext, "nino_banner_custom_width"));
        customBannerHeight = Integer.parseInt(NinoAndroidResUtil.getXmlStr(NinoPublicDataUtils.applicationContext, "nino_banner_custom_height"));
    }
    /**
     * 加载bannerad并且显示
     */
    public abstract void loadAndShowAdBanner(String adId, int width,int height,int positionX,int positionY);
    /**
     * 加载bannerad
     */
    public abstract void loadAdBanner(String adId,int width,int height,int positionX,int positionY,NinoAdBannerCallback adBannerCallback);

    public abstract void showAdBanner();

    public abstract void closeAdBanner();

    protected abstract void requestAd(String adId, int width,int height,int positionX,int positionY);

    /**
     * Example: with bannerCd 30, a first call at time T returns true and moves the next allowed
     * time to T + 30000, so calls up to and including T + 30000 return false. With bannerCd 0, a
     * second call in the same millisecond still returns false, because the comparison is strict.
     */
    protected boolean getBannerCdOver() {
        currentTimestamp = System.currentTimeMillis();
        if (currentTimestamp > bannerCdTimestamp) {
            // bannerCd * 1000 is computed as an int, so bannerCd must stay at or below 2147483 for
            // the product to fit.
            bannerCdTimestamp = currentTimestamp + bannerCd * 1000;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Adds a new full-screen overlay on top of the current activity's content and returns the
     * empty container for the ad view. Must run on the UI thread. The container is not kept here,
     * so callers store the result in mBannerContainer for hideBannerTemp to clear it.
     */
    protected FrameLayout getBannerContainerTemp() {
        //创建RelativeLayout布局
        mBannerParentLayout = new RelativeLayout(NinoPublicDataUtils.getCurActivity());
        // The overlay fills the activity so that RelativeLayout rules can pin the banner to its
        // top or bottom edge.
        RelativeLayout.LayoutParams bannerParentLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        mBannerParentLayout.setLayoutParams(bannerParentLp);

        //创建容器
        FrameLayout bannerContainer = new FrameLayout(NinoPublicDataUtils.getCurActivity());
        FrameLayout.LayoutParams bannerContainerLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        bannerContainer.setLayoutParams(bannerContainerLp);

        RelativeLayout.LayoutParams bannerLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        // In both centered cases the container is added with bannerLp, so its WRAP_CONTENT width
        // replaces the container's MATCH_PARENT params and CENTER_HORIZONTAL can take effect.
        if (bannerSamplePos == 1) {
            //居中置顶
            bannerLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            bannerLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            NinoLogUtil.printLogRelease(Log.DEBUG, "1");
            mBannerParentLayout.addView(bannerContainer, bannerLp);
        } else if (bannerSamplePos == 2) {
            //居中置底
            bannerLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            bannerLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            NinoLogUtil.printLogRelease(Log.DEBUG, "2");
            mBannerParentLayout.addView(bannerContainer, bannerLp);
        } else {
            // The positionX and positionY fields are read at call time and used as left and top
            // margins.
            bannerContainerLp.leftMargin = positionX;
            bannerContainerLp.topMargin = positionY;
            mBannerParentLayout.addView(bannerContainer, bannerContainerLp);
        }
        NinoPublicDataUtils.getCurActivity().addContentView(mBannerParentLayout, bannerParentLp);
        return bannerContainer;
    }


    protected void hideBannerTemp() {
        // Removal is posted to the UI thread, so the fields are cleared some time after this
        // method returns.
        NinoPublicDataUtils.getCurActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Null checks make a second hide, or a hide before any build, do nothing.
                if (mBannerContainer != null) {
                    NinoLogUtil.printLogRelease(Log.DEBUG, "华为banner隐藏2");
                    mBannerContainer.removeAllViews();
                    mBannerContainer = null;
                }
                if (mBannerParentLayout != null) {
                    NinoLogUtil.printLogRelease(Log.DEBUG, "华为banner隐藏3");
                    mBannerParentLayout.removeAllViews();
                    ((ViewGroup) mBannerParentLayout.getParent()).removeView(mBannerParentLayout);
                    mBannerParentLayout = null;
                }
            }
        });
    }

    /**
     * Each notify method does nothing while bannerCallback is null, so events fired before a
     * callback is set are lost.
     */
    public void notifyBannerSuccess() {
        if (bannerCallback != null) {
            bannerCallback.bannerAdLoadSuccess();
        }
    }

    public void notifyBannerFailed() {
        if (bannerCallback != null) {
            bannerCallback.bannerAdLoadFailed();
        }
    }

    public void notifyBannerClose() {
        if (bannerCallback != null) {
            bannerCallback.closeBannerAd();
        }
    }

    public void notifyCustomRender(String moduleName) {
        if (bannerCallback != null) {
            bannerCallback.customRender(moduleName);
        }
    }
}
