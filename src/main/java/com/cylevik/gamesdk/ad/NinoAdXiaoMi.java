/*
 * Adapts the Xiaomi mediation ad SDK to INinoAd and splits banner, interstitial and video work
 * across three helper objects. The constructor reads the app id resource and the app name, then
 * starts SDK initialization, whose listener sets the inherited initComplete flag. loadAdBanner,
 * loadAndShowAdBanner, loadIntersititialAd and loadVideoAdById forward to a helper only while that
 * flag is true. The load paths create helpers lazily, but show and close calls read the fields
 * directly, so they act only after some load has created the matching helper.
 */
package com.cylevik.gamesdk.ad;

import android.app.Activity;
import android.util.Log;

import com.cylevik.gamesdk.ad.bannerad.NinoBannerAdXiaoMi;
import com.cylevik.gamesdk.ad.interad.NinoInterAdXiaoMI;
import com.cylevik.gamesdk.ad.videoad.NinoVideoAdXiaoMi;
import com.cylevik.gamesdk.callback.NinoAdBannerCallback;
import com.cylevik.gamesdk.callback.NinoAdInterCallback;
import com.cylevik.gamesdk.callback.NinoAdVideoCallback;
import com.cylevik.gamesdk.util.NinoAndroidResUtil;
import com.cylevik.gamesdk.util.NinoCommonUtils;
import com.cylevik.gamesdk.util.NinoLogUtil;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

public class NinoAdXiaoMi extends NinoAdBase implements INinoAd {
    private NinoBannerAdXiaoMi ninoBannerAdXiaoMi;
    private NinoVideoAdXiaoMi ninoVideoAdXiaoMi;
    private NinoInterAdXiaoMI ninoInterAdXiaoMI;

    private String adAppId = "";
    private String appName = "";

    /**
     * Both fields must be filled before initSdk runs, because the init call passes them to the
     * SDK.
     */
    public NinoAdXiaoMi(Activity activity) {
        adAppId = NinoAndroidResUtil.getXmlStr(activity.getApplicationContext(), "nino_xiaomi_ad_appid");
        appName = NinoCommonUtils.getAppName(activity);
        initSdk(activity);
    }

    /**
     * Created on first use and reused afterwards, so every banner call shares one helper and
     * whatever state it keeps.
     */
    private NinoBannerAdXiaoMi getNinoBannerAdXiaoMi(){
        if(ninoBannerAdXiaoMi==null){
            ninoBannerAdXiaoMi = new NinoBannerAdXiaoMi();
        }
        return ninoBannerAdXiaoMi;
    }

    private NinoInterAdXiaoMI getNinoInterAdXiaoMI() {
        if(ninoInterAdXiaoMI==null){
            ninoInterAdXiaoMI = new NinoInterAdXiaoMI();
        }
        return ninoInterAdXiaoMI;
    }
    private NinoVideoAdXiaoMi getNinoVideoAdXiaoMi() {
        if(ninoVideoAdXiaoMi==null){
            ninoVideoAdXiaoMi = new NinoVideoAdXiaoMi();
        }
        return ninoVideoAdXiaoMi;
    }

    /**
     * 广告初始化
     */
    private void initSdk(Activity activity) {
        // The listener below is the only code in this class that changes initComplete, so loads
        // made before onSuccess runs are refused.
        MiMoNewSdk.init(activity.getApplicationContext(), adAppId, appName,
                new MIMOAdSdkConfig.Builder()
                        .setDebug(false)
                        .build(), new IMediationConfigInitListener() {

            @Override
            public void onSuccess() {
                // 初始化成功，可以请求广告
                initComplete = true;
                NinoLogUtil.printLogRelease(Log.INFO, "小米广告初始化成功");
            }

            @Override
            public void onFailed(int code) {
                initComplete = false;
                NinoLogUtil.printLogRelease(Log.INFO, "小米广告初始化失败：" + code);
            }
        });
    }

    /**
     * 关闭bannerad
     */
    public void closeAdBanner() {
        // Uses the field rather than the getter, so closing before any banner load does nothing
        // instead of creating a helper.
        if (ninoBannerAdXiaoMi != null) {
            ninoBannerAdXiaoMi.closeAdBanner();
        }
    }

    /**
     * 加载bannerad
     */
    public void loadAdBanner(String adId,int width, int height, int positionX, int positionY, NinoAdBannerCallback adBannerCallback) {
        // Before init succeeds the request is dropped without calling adBannerCallback, so the
        // caller hears neither success nor failure.
        if (initComplete) {
            getNinoBannerAdXiaoMi().loadAdBanner(adId,width, height, positionX, positionY,adBannerCallback);
        }
    }
    /**
     * 加载bannerad并且显示
     */
    public void loadAndShowAdBanner(String adId,int width, int height, int positionX, int positionY) {
        if (initComplete) {
            getNinoBannerAdXiaoMi().loadAndShowAdBanner(adId,width, height, positionX, positionY);
        }
    }

    /**
     * 加载插屏广告并且显示
     */
    @Override
    public void loadAndShowIntersititialAd(String adId) {
        // Creates the helper if needed and forwards at once; this path does not consult
        // initComplete.
        getNinoInterAdXiaoMI().loadAndShowIntersitial(adId);
    }

    @Override
    public void loadIntersititialAd(String adId, NinoAdInterCallback ninoAdInterCallback) {
        if (initComplete) {
            getNinoInterAdXiaoMI().loadAdIntersititial(adId, ninoAdInterCallback);
        } else {
            // The failure is logged and reported only when a callback is given; with a null
            // callback the request ends silently.
            if(ninoAdInterCallback!=null){
                NinoLogUtil.printLogRelease(Log.ERROR,"小米插屏失败，sdk初始化未成功");
                ninoAdInterCallback.intersititialAdFailed();
            }
        }
    }

    @Override
    public void loadVideoAdById(String adId, NinoAdVideoCallback ninoAdVideoCallback) {
        if (initComplete) {
            getNinoVideoAdXiaoMi().loadVideoAdById(adId,ninoAdVideoCallback);
        } else {
            if(ninoAdVideoCallback!=null){
                NinoLogUtil.printLogRelease(Log.ERROR,"小米激励视频失败，sdk初始化未成功");
                ninoAdVideoCallback.adVideoFailed();
            }
        }
    }

    /**
     * 显示bannerad
     */
    public void showAdBanner() {
        // Does nothing until a banner load has created the helper; whether an ad is ready is up to
        // the helper.
        if (ninoBannerAdXiaoMi != null) {
            ninoBannerAdXiaoMi.showAdBanner();
        }
    }

    /**
     * 显示插入广告
     */
    public void showIntersititialAd() {
        if (ninoInterAdXiaoMI != null) {
            ninoInterAdXiaoMI.showIntersitialAd();
        }
    }

    @Override
    public void showVideoAd() {
        // As with banners, a show before any video load is ignored.
        if (ninoVideoAdXiaoMi != null) {
            ninoVideoAdXiaoMi.showVideoAd();
        }
    }

    @Override
    public void onDestroy() {

    }
}
