/*
 * Abstract base for interstitial ad providers. It holds the caller's callback and two flags that
 * subclasses use to block overlapping loads and to show an ad as soon as it loads, and it forwards
 * each ad event to the callback.
 */
package com.cylevik.gamesdk.ad.interad;

import com.cylevik.gamesdk.callback.NinoAdInterCallback;

public abstract class NinoInterstitialAdBase {


    /**
     * Set by subclasses when a load begins. It may stay null, and then every notify method does
     * nothing.
     */
    protected NinoAdInterCallback ninoAdInterCallback;

    /**
     * True from the start of a load until the ad finishes or fails; subclasses skip new requests
     * while it is set.
     */
    public boolean lockLoad = false;
    /**
     * When true, the subclass shows the ad as soon as its load succeeds instead of waiting for
     * showIntersitialAd.
     */
    public boolean loadAndShow = false;

    /**
     * 加载插屏广告
     * @param adId id
     * @param ninoAdInterCallback 请添加适当的回调
     */
    public abstract void loadAdIntersititial(String adId, NinoAdInterCallback ninoAdInterCallback);

    /**
     * 加载并展示插屏广告
     * @param adId id
     */
    public abstract void loadAndShowIntersitial(String adId);

    /**
     * 加载并展示插屏广告
     * @param adId adId
     * @param ninoAdInterCallback 添加回调
     */
    public abstract void loadAndShowIntersitial(String adId, NinoAdInterCallback ninoAdInterCallback);

    /**
     * 展示插屏广告
     */
    public abstract void showIntersitialAd();


    protected void notifyAdClose(){
        if (null != ninoAdInterCallback) {
            ninoAdInterCallback.instersititalAdClose();
        }
    }

    protected void notifyAdFailed() {
        if (null != ninoAdInterCallback) {
            ninoAdInterCallback.intersititialAdFailed();
        }
    }

    protected void notifyAdLoad() {
        if (null != ninoAdInterCallback) {
            ninoAdInterCallback.loadAd();
        }
    }

    protected void notifyAdPass() {
        if (null != ninoAdInterCallback) {
            ninoAdInterCallback.intersistitialAdPass();
        }
    }

    protected void notifyAdSuccess() {
        if (null != ninoAdInterCallback) {
            ninoAdInterCallback.intersititialAdSuccess();
        }
    }

}
