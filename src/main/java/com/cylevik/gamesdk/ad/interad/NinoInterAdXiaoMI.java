/*
 * Loads and shows a full-screen interstitial through the mediation SDK's
 * MMAdFullScreenInterstitial, and reports each stage to the callback held by the base class. A
 * request is checked, guarded by the base's lockLoad flag, configured and sent. The load listener
 * stores the returned ad and, when loadAndShow is set, shows it at once. Showing attaches a second
 * listener that reports click, close, render failure and skip. The lock stays set from the request
 * until the ad closes, is skipped, or fails to load, render or show, so any request made in
 * between is ignored without a callback.
 */
package com.cylevik.gamesdk.ad.interad;

import android.util.Log;

import com.cylevik.gamesdk.callback.NinoAdInterCallback;
import com.cylevik.gamesdk.util.NinoCommonUtils;
import com.cylevik.gamesdk.util.NinoLogUtil;
import com.cylevik.gamesdk.util.NinoPublicDataUtils;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

public class NinoInterAdXiaoMI extends NinoInterstitialAdBase {

    /**
     * Holds the most recently loaded ad until it is shown; showIntersitialAd clears it so each
     * loaded ad is shown at most once.
     */
    private MMFullScreenInterstitialAd xiaomiInterAd; //小米插屏广告

    /**
     * Both listeners are created lazily by their getters and then reused, so all loads and shows
     * on this instance report through the same two objects.
     */
    private XiaoMiInterstitialLoadCall xiaoMiInterstitialLoadCall;
    private XiaoMiInterAdStateCall xiaoMiInterAdStateCall;

    /**
     * An empty id or a missing activity notifies failure without touching the lock, while a
     * request made while lockLoad is set returns with no callback at all.
     */
    private void requestAd(String adId) {
        if (NinoCommonUtils.isEmptyStr(adId)) {
            NinoLogUtil.printLogRelease(Log.ERROR, "小米插屏加载失败，广告id空");
            notifyAdFailed();
            return;
        }

        if (null == NinoPublicDataUtils.getCurActivity()) {
            NinoLogUtil.printLogRelease(Log.ERROR, "小米插屏广告加载失败，游戏Activity空");
            notifyAdFailed();
            return;
        }

        // The flag is set before the SDK call and is not cleared when a load succeeds, so a second
        // request made before the first ad closes is dropped.
        if (lockLoad) {
            return;
        }
        lockLoad = true;

        MMAdConfig config = new MMAdConfig();
        config.supportDeeplink = true;
        config.imageWidth = 1080;
        config.imageHeight = 1920;
        config.viewWidth = 1080;
        config.viewHeight = 1920;
        // An orientation value of 1 selects a horizontal interstitial and any other value a
        // vertical one; the fixed size fields above stay the same either way.
        if (NinoPublicDataUtils.getOrientation() == 1) {
            config.interstitialOrientation = MMAdConfig.Orientation.ORIENTATION_HORIZONTAL;
        } else {
            config.interstitialOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;
        }
        config.setInsertActivity(NinoPublicDataUtils.getCurActivity());

        // A new loader object is built for every request, and onCreate runs on it before load.
        MMAdFullScreenInterstitial interstitialAd = new MMAdFullScreenInterstitial(NinoPublicDataUtils.getCurActivity(), adId);
        interstitialAd.onCreate();
        interstitialAd.load(config, getXiaoMiInterstitialLoadCall());
        // Fires the loadAd callback once the request has been handed to the SDK; the arrival of
        // the ad is reported separately by notifyAdSuccess in the load listener.
        notifyAdLoad();
    }

    @Override
    public void loadAdIntersititial(String adId, NinoAdInterCallback ninoAdInterCallback) {
        // A plain load keeps the ad for a later showIntersitialAd call, and the callback passed
        // here replaces any earlier one.
        this.loadAndShow = false;
        this.ninoAdInterCallback = ninoAdInterCallback;
        requestAd(adId);
    }

    @Override
    public void loadAndShowIntersitial(String adId) {
        // Keeps whatever callback an earlier loadAdIntersititial call set; if none was set, the
        // base's null checks drop every notification.
        this.loadAndShow = true;
        requestAd(adId);
    }

    @Override
    public void loadAndShowIntersitial(String adId, NinoAdInterCallback ninoAdInterCallback) {
    }

    @Override
    public void showIntersitialAd() {
        if (xiaomiInterAd != null && NinoPublicDataUtils.getCurActivity() != null) {
            // The interaction listener is attached just before showing, on the UI thread. An ad is
            // shown once; the next show needs a new load.
            final MMFullScreenInterstitialAd ad = xiaomiInterAd;
            xiaomiInterAd = null;
            NinoPublicDataUtils.getCurActivity().runOnUiThread(new Runnable() { 
                @Override
                public void run() {
                    ad.setInteractionListener(getXiaoMiInterAdStateCall());
                    ad.showAd(NinoPublicDataUtils.getCurActivity());
                }
            });
        } else {
            // Either no ad is loaded or there is no activity, so the lock is released here to let
            // a new request run.
            lockLoad = false;
            notifyAdFailed();
        }
    }

    private XiaoMiInterstitialLoadCall getXiaoMiInterstitialLoadCall() {
        if (null == xiaoMiInterstitialLoadCall) {
            xiaoMiInterstitialLoadCall = new XiaoMiInterstitialLoadCall();
        }
        return xiaoMiInterstitialLoadCall;
    }

    private class XiaoMiInterstitialLoadCall implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {

        @Override
        public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
            NinoLogUtil.printLogRelease(Log.ERROR, "小米插屏广告加载失败：" + mmAdError.toString());
            lockLoad = false;
            notifyAdFailed();
        }

        @Override
        public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
            // The lock stays set after a successful load until the interaction listener reports
            // close, skip or render failure. When loadAndShow is set, the show is posted before
            // notifyAdSuccess, so the success callback follows the show request.
            if (mmFullScreenInterstitialAd != null) {
                NinoLogUtil.printLogRelease(Log.INFO, "小米插屏广告加载成功");
                xiaomiInterAd = mmFullScreenInterstitialAd;
                if (loadAndShow) {
                    showIntersitialAd();
                }
                notifyAdSuccess();
            } else {
                NinoLogUtil.printLogRelease(Log.ERROR, "小米插屏广告加载失败,广告对象空");
                lockLoad = false;
                notifyAdFailed();
            }
        }
    }

    private XiaoMiInterAdStateCall getXiaoMiInterAdStateCall() {
        if (null == xiaoMiInterAdStateCall) {
            xiaoMiInterAdStateCall = new XiaoMiInterAdStateCall();
        }
        return xiaoMiInterAdStateCall;
    }

    private class XiaoMiInterAdStateCall implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener{

        @Override
        public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
            // Click and shown events are only logged and leave the lock unchanged.
            NinoLogUtil.printLogRelease(Log.ERROR, "小米插屏广告点击");
        }

        @Override
        public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
            NinoLogUtil.printLogRelease(Log.ERROR, "小米插屏广告关闭");
            // Close, render failure and skip each clear the lock, which ends the cycle begun in
            // requestAd.
            lockLoad = false;
            notifyAdClose();
        }

        @Override
        public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int i, String s) {
            NinoLogUtil.printLogRelease(Log.ERROR, "小米插屏渲染失败:" + i + ",errMsg:" + s);
            lockLoad = false;
            notifyAdFailed();
        }

        @Override
        public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
            NinoLogUtil.printLogRelease(Log.ERROR, "小米插屏广告展示");
        }

        @Override
        public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
            NinoLogUtil.printLogRelease(Log.ERROR, "小米插屏广告播放完成");
        }

        @Override
        public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
            NinoLogUtil.printLogRelease(Log.ERROR, "小米插屏广告跳过");
            lockLoad = false;
            // A skip is reported through notifyAdPass rather than notifyAdClose.
            notifyAdPass();
        }
    }
}
