/*
 * Loads and shows a rewarded video through the mediation SDK's MMAdRewardVideo, and reports to the
 * callback kept by NinoVideoAdBase. loadVideoAdById stores the callback and sends a request
 * guarded by lockLoadVideoAd; the load listener stores the returned ad and reports success.
 * showVideoAd then attaches an interaction listener and shows the stored ad, and that listener
 * reports reward, close, error and skip. The lock is held from the request until close, error,
 * skip, a load error or a show with no ad, so any request made in between returns without a
 * callback.
 */
package com.cylevik.gamesdk.ad.videoad;

import android.util.Log;

import com.cylevik.gamesdk.callback.NinoAdVideoCallback;
import com.cylevik.gamesdk.util.NinoCommonUtils;
import com.cylevik.gamesdk.util.NinoLogUtil;
import com.cylevik.gamesdk.util.NinoPublicDataUtils;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public class NinoVideoAdXiaoMi extends NinoVideoAdBase{

    /**
     * Set by the load listener and cleared by showVideoAd after it starts the show, so each loaded
     * ad is shown at most once.
     */
    private MMRewardVideoAd xiaoMiRewardVideo;

    private XiaoMiVideoAdLoadCallback xiaoMiVideoAdLoadCallback;
    private XiaoMiVideoAdStateCall xiaoMiVideoAdStateCall;

    /**
     * An empty id or a missing activity fails through notifyAdFailed, which also shows the base's
     * tip when a callback is set; neither case touches the lock.
     */
    private void requestAd(String adId) {
        if (NinoCommonUtils.isEmptyStr(adId)) {
            NinoLogUtil.printLogRelease(Log.ERROR, "小米激励视频广告加载失败，广告id空");
            notifyAdFailed();
            return;
        }

        if (null == NinoPublicDataUtils.getCurActivity()) {
            NinoLogUtil.printLogRelease(Log.ERROR, "小米激励视频广告加载失败，游戏Activity空");
            notifyAdFailed();
            return;
        }

        // The lock is not cleared on a successful load or on reward, so a second request made
        // while an ad is pending or playing is dropped with no notification.
        if (lockLoadVideoAd) {
            return;
        }
        lockLoadVideoAd = true;

        MMAdConfig config = new MMAdConfig();
        config.supportDeeplink = true;
        config.imageHeight = 1920;
        config.imageWidth = 1080;
        config.viewWidth = 1080;
        config.viewHeight = 1920;
        // One reward is requested per video, and the SDK's reward event maps to a single
        // notifyAdReward call.
        config.rewardCount = 1;
        config.setRewardVideoActivity(NinoPublicDataUtils.getCurActivity());

        MMAdRewardVideo mmAdRewardVideo = new MMAdRewardVideo(NinoPublicDataUtils.getCurActivity(), adId);
        mmAdRewardVideo.onCreate();
        mmAdRewardVideo.load(config, getXiaoMiVideoAdLoadCallback());
        // Reports that the request was sent; the loaded ad is announced separately through
        // notifyAdLoadSuccess.
        notifyAdLoad();
    }

    @Override
    public void loadVideoAdById(String adId, NinoAdVideoCallback adVideoCallback) {
        this.adVideoCallback = adVideoCallback;
        requestAd(adId);
    }

    @Override
    public void showVideoAd() {
        if (xiaoMiRewardVideo != null && null != NinoPublicDataUtils.getCurActivity()) {
            // The listener is attached just before showing, so interaction events for this ad go
            // to the shared state listener.
            xiaoMiRewardVideo.setInteractionListener(getXiaoMiVideoAdStateCall());
            xiaoMiRewardVideo.showAd(NinoPublicDataUtils.getCurActivity());
            // An ad is shown once; the next show needs a new load.
            xiaoMiRewardVideo = null;
        } else {
            // Releases the lock so that a fresh load can start after a show that had nothing to
            // show.
            lockLoadVideoAd = false;
            notifyAdFailed();
        }
    }

    private XiaoMiVideoAdLoadCallback getXiaoMiVideoAdLoadCallback() {
        if (null == xiaoMiVideoAdLoadCallback) {
            xiaoMiVideoAdLoadCallback = new XiaoMiVideoAdLoadCallback();
        }
        return xiaoMiVideoAdLoadCallback;
    }

    private class XiaoMiVideoAdLoadCallback implements MMAdRewardVideo.RewardVideoAdListener{

        @Override
        public void onRewardVideoAdLoadError(MMAdError mmAdError) {
            NinoLogUtil.printLogRelease(Log.ERROR, "小米激励失败广告加载失败：" + mmAdError.toSimpleString());
            lockLoadVideoAd = false;
            notifyAdFailed();
        }

        @Override
        public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
            NinoLogUtil.printLogRelease(Log.INFO, "小米激励视频广告加载成功");
            // The lock stays set after a successful load; only the interaction listener or a
            // failed show releases it.
            xiaoMiRewardVideo = mmRewardVideoAd;
            notifyAdLoadSuccess();
        }
    }

    private XiaoMiVideoAdStateCall getXiaoMiVideoAdStateCall() {
        if (null == xiaoMiVideoAdStateCall) {
            xiaoMiVideoAdStateCall = new XiaoMiVideoAdStateCall();
        }
        return xiaoMiVideoAdStateCall;
    }

    private class XiaoMiVideoAdStateCall implements MMRewardVideoAd.RewardVideoAdInteractionListener{

        @Override
        public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
            NinoLogUtil.printLogRelease(Log.INFO, "小米激励视频点击");
        }

        @Override
        public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
            NinoLogUtil.printLogRelease(Log.INFO, "小米激励视频关闭");
            lockLoadVideoAd = false;
            notifyAdClose();
        }

        @Override
        public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
            NinoLogUtil.printLogRelease(Log.INFO, "小米激励视频播放错误：" + mmAdError.toString());
            lockLoadVideoAd = false;
            notifyAdFailed();
        }

        @Override
        public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
            NinoLogUtil.printLogRelease(Log.INFO, "小米激励视频奖励可以发放");
            // Reward does not clear the lock; the close that follows it does.
            notifyAdReward();
        }

        @Override
        public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
            NinoLogUtil.printLogRelease(Log.INFO, "小米激励视频展示");
        }

        /**
         * Completion is ignored, since reward and close are reported by their own events.
         */
        @Override
        public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {

        }

        @Override
        public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
            NinoLogUtil.printLogRelease(Log.INFO, "小米激励视频跳过");
            // A skip is reported as notifyAdPass and releases the lock in the same way a close
            // does.
            lockLoadVideoAd = false;
            notifyAdPass();
        }
    }
}
