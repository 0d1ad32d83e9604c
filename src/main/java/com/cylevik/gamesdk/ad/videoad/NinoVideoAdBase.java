/*
 * Abstract base for rewarded video ad providers. It stores the caller's callback, a failure tip
 * text, a load lock for subclasses and a lazily created progress dialog, and it turns each ad
 * event into a callback call. Failure notices also show a short toast, but only when a callback is
 * set.
 */
package com.cylevik.gamesdk.ad.videoad;

import com.cylevik.gamesdk.callback.NinoAdVideoCallback;
import com.cylevik.gamesdk.dialog.CustomProgressDialog;
import com.cylevik.gamesdk.util.NinoAndroidResUtil;
import com.cylevik.gamesdk.util.NinoCommonUtils;
import com.cylevik.gamesdk.util.NinoPublicDataUtils;

public abstract class NinoVideoAdBase {

    protected NinoAdVideoCallback adVideoCallback;

    /**
     * Default tip text, replaced in the constructor by the string resource nino_ad_failed_tip when
     * an activity is available at construction time.
     */
    private String adFailedTip = "没有合适的广告，请稍候重试";
    /**
     * Set by subclasses while a load or show is in progress, so duplicate requests are dropped.
     */
    protected boolean lockLoadVideoAd = false;
    private CustomProgressDialog delayedProgressDialog;

    public NinoVideoAdBase(){
        if (null != NinoPublicDataUtils.getCurActivity()) {
            adFailedTip = NinoAndroidResUtil.getXmlStr(NinoPublicDataUtils.getCurActivity(), "nino_ad_failed_tip");
        }
    }

    /**
     * Created on first use and then reused for the life of this object.
     */
    public CustomProgressDialog getDelayedProgressDialog() {
        if (null == delayedProgressDialog) {
            delayedProgressDialog = new CustomProgressDialog();
        }
        return delayedProgressDialog;
    }

    /**
     * 加载视频广告
     * @param adId id
     * @param adVideoCallback callback
     */
    public abstract void loadVideoAdById(String adId, NinoAdVideoCallback adVideoCallback);

    /**
     * 展示视频广告
     */
    public abstract void showVideoAd();

    protected void notifyAdClose() {
        if (null != adVideoCallback) {
            adVideoCallback.adVideoClose();
        }
    }

    /**
     * The toast is shown only together with the callback, so a failure with no callback set
     * produces neither.
     */
    protected void notifyAdFailed() {
        if (null != adVideoCallback) {
            NinoCommonUtils.showToastTipShort(adFailedTip);
            adVideoCallback.adVideoFailed();
        }
    }

    protected void notifyAdLoad() {
        if (null != adVideoCallback) {
            adVideoCallback.loadAd();
        }
    }

    protected void notifyAdLoadSuccess() {
        if (null != adVideoCallback) {
            adVideoCallback.adVideoLoadSuccess();
        }
    }

    protected void notifyAdPass() {
        if (null != adVideoCallback) {
            adVideoCallback.adVideoPass();
        }
    }

    protected void notifyAdReward() {
        if (null != adVideoCallback) {
            adVideoCallback.adVideoReward();
        }
    }

    protected void notifyAdRewardFailed() {
        if (null != adVideoCallback) {
            adVideoCallback.adVideoRewardFailed();
        }
    }

}
