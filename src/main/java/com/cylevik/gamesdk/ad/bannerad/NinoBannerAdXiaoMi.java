/*
 * Shows Xiaomi mediation banner ads in an overlay attached to the current activity's content view.
 * Each load request builds a full-screen RelativeLayout holding a FrameLayout placed top-center,
 * bottom-center or at a custom offset, and passes that container to MMAdBanner through MMAdConfig.
 * The load listener keeps the first returned MMBannerAd. The flags shared with the base class
 * (loadAndShow, closeLock, isLoadAd) decide whether a finished load shows the ad or only reports
 * to the stored callback, and whether a later show is allowed. All view work is posted to the UI
 * thread with runOnUiThread.
 */
package com.cylevik.gamesdk.ad.bannerad;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.cylevik.gamesdk.callback.NinoAdBannerCallback;
import com.cylevik.gamesdk.util.NinoAndroidResUtil;
import com.cylevik.gamesdk.util.NinoCommonUtils;
import com.cylevik.gamesdk.util.NinoLogUtil;
import com.cylevik.gamesdk.util.NinoPublicDataUtils;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import java.util.List;

public class NinoBannerAdXiaoMi extends NinoBannerAdBase {

    /**
     * The one loaded ad. A successful load replaces it, and load or render errors destroy it, so
     * showAdBanner does nothing while it is null.
     */
    private MMBannerAd mBannerAd;

    /**
     * Created on first use by its getter, then reused for every load.
     */
    private XiaoMiBannerLoadCall xiaoMiBannerLoadCall;

    private XiaoMiBannerStateCall xiaoMiBannerStateCall;

    /**
     * Read from XML resources in the constructor. A value of 0 means the resource is not
     * configured, and requestAd then uses 600 by 90.
     */
    private int viewWidth = 0;
    private int viewHeight = 0;

    public NinoBannerAdXiaoMi(){
        viewWidth = NinoAndroidResUtil.getXmlInt(NinoPublicDataUtils.applicationContext,"nino_xiaomi_banner_viewwidth");
        viewHeight = NinoAndroidResUtil.getXmlInt(NinoPublicDataUtils.applicationContext,"nino_xiaomi_banner_viewheight");
    }

    /**
     * Nulling the field matters: showAdBanner and the cooldown branch of requestAd both test
     * mBannerAd to decide whether an ad is available.
     */
    private void destroyBanner(){
        if(mBannerAd!=null){
            mBannerAd.destroy();
            mBannerAd = null;
        }
    }

    /**
     * Each call builds a new overlay and attaches it with addContentView. The previous overlay
     * must be removed first, as requestAd does through hideBanner, or the overlays stack up.
     */
    private FrameLayout getBannerContainer(){
        mBannerParentLayout = new RelativeLayout(NinoPublicDataUtils.getCurActivity());
        RelativeLayout.LayoutParams pLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        mBannerParentLayout.setLayoutParams(pLayoutParams);

        FrameLayout frameLayout = new FrameLayout(NinoPublicDataUtils.getCurActivity());
        //设置高宽
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        frameLayout.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // A bannerSamplePos of 1 means top-center and 2 means bottom-center. Any other value uses
        // positionX and positionY as margins.
        if(bannerSamplePos ==1){
            //居中上
            //水平居中
            relativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            //与屏幕top
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            NinoLogUtil.printLogRelease(Log.DEBUG,"1");
            mBannerParentLayout.addView(frameLayout,relativeLayoutParams);
        }else if(bannerSamplePos==2){
            //居中下
            //水平居中
            relativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            //与屏幕bottom
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            NinoLogUtil.printLogRelease(Log.DEBUG,"2");
            mBannerParentLayout.addView(frameLayout,relativeLayoutParams);
        }else{
            //自定义
            layoutParams.leftMargin = positionX;
            layoutParams.topMargin = positionY;
            mBannerParentLayout.addView(frameLayout,layoutParams);
        }
        // pLayoutParams serves both as the overlay's own params and for attaching it to the
        // activity, so it fills the content area.
        NinoPublicDataUtils.getCurActivity().addContentView(mBannerParentLayout,pLayoutParams);
        return frameLayout;
    }

    private XiaoMiBannerLoadCall getXiaoMiBannerLoadCall(){
        if(xiaoMiBannerLoadCall == null){
            xiaoMiBannerLoadCall = new XiaoMiBannerLoadCall();
        }
        return xiaoMiBannerLoadCall;
    }

    private XiaoMiBannerStateCall getXiaoMiBannerStateCall(){
        if(xiaoMiBannerStateCall == null){
            xiaoMiBannerStateCall = new XiaoMiBannerStateCall();
        }
        return xiaoMiBannerStateCall;
    }

    /**
     * requestAd calls this from code already on the UI thread, and runOnUiThread then runs the
     * work at once, so the old overlay is gone before getBannerContainer adds a new one.
     */
    private void hideBanner(){
        NinoPublicDataUtils.getCurActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mBannerContainer != null) {
                    NinoLogUtil.printLogRelease(Log.DEBUG, "vivo banner隐藏2");
                    mBannerContainer.removeAllViews();
                    mBannerContainer = null;
                }

                if (mBannerParentLayout != null) {
                    NinoLogUtil.printLogRelease(Log.DEBUG, "vivo banner隐藏3");
                    mBannerParentLayout.removeAllViews();
                    //从Viewparent中删除示例化Relativelayout
                    ((ViewGroup)mBannerParentLayout.getParent()).removeView(mBannerParentLayout);
                    mBannerParentLayout = null;
                }
            }
        });
    }

    /**
     * Only hides the container. The overlay and the ad are kept so a request during cooldown can
     * reuse them, while closeLock blocks showAdBanner until a new request clears it.
     */
    @Override
    public void closeAdBanner() {
        NinoPublicDataUtils.getCurActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NinoLogUtil.printLogRelease(Log.INFO,"小米Banner隐藏1");
                closeLock = true;
                if(mBannerContainer !=null){
                    mBannerContainer.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void loadAdBanner(String positionId, int width, int height, int pos_x, int pos_y,NinoAdBannerCallback bannerCallback) {
        // Only this entry point stores a callback, and only with loadAndShow false are failures
        // reported to it.
        loadAndShow = false;
        this.bannerCallback = bannerCallback;
        requestAd(positionId,width,height,pos_x,pos_y);
    }

    @Override
    public void loadAndShowAdBanner(String positionId, int width, int height, int pos_x, int pos_y) {
        //直接加载展示
        loadAndShow = true;
        requestAd(positionId,width,height,pos_x,pos_y);
    }

    @Override
    protected void requestAd(final String positionId, final int width, final int height, final int pos_x, final int pos_y) {
        if(NinoCommonUtils.isEmptyStr(positionId)){
            NinoLogUtil.printLogRelease(Log.ERROR,"小米Banner加载失败：广告id空");
            notifyBannerFailed();
            //为空直接返回
            return;
        }

        // During cooldown no new request is made. An earlier ad is reused when one exists, with
        // closeLock cleared so it can show again; otherwise the call returns with no callback.
        if(!getBannerCdOver()){
            if(isLoadAd && mBannerAd !=null){
                NinoLogUtil.printLogRelease(Log.DEBUG,"小米Banner广告冷却中,有上一次广告可展示");
                closeLock = false;
                //有广告
                if(loadAndShow) {
                    showAdBanner();
                }else{
                    notifyBannerSuccess();
                }
            }else {
                NinoLogUtil.printLogRelease(Log.DEBUG,"小米Banner广告冷却中,无任何广告可展示");
            }
            return;
        }

        // Without an activity nothing can be attached; only load-only callers are told of the
        // failure. The cooldown window just opened is given back.
        if(NinoPublicDataUtils.getCurActivity()==null){
            bannerCdTimestamp = 0;
            if(!loadAndShow) {
                NinoLogUtil.printLogRelease(Log.ERROR, "小米Banner广告加载失败Activity空");
                notifyBannerFailed();
            }
            return;
        }

        NinoPublicDataUtils.getCurActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // isLoadAd stays false until the load listener confirms a new ad. The position and
                // size are kept in base-class fields for getBannerContainer.
                isLoadAd = false;
                closeLock = false;
                positionX = pos_x;
                positionY = pos_y;
                frameLayoutWidth = width;
                frameLayoutHeight = height;

                //清空广告视图，移除上一次的浮层
                hideBanner();
                mBannerContainer = getBannerContainer();

                MMAdConfig config = new MMAdConfig();

                config.supportDeeplink = true;

                // The explicit size is used only when both values are nonzero. For example, width
                // 640 with height 0 falls back to customBannerWidth and customBannerHeight.
                if(width!=0 && height!=0){
                    config.imageWidth = width;
                    config.imageHeight = height;
                }else{
                    config.imageWidth = customBannerWidth;
                    config.imageHeight = customBannerHeight;
                }

                //未配置时使用默认视图宽高
                config.viewWidth = (viewWidth==0) ? 600 : viewWidth;
                config.viewHeight = (viewHeight==0) ? 90 : viewHeight;

                config.setBannerContainer(mBannerContainer);
                config.setBannerActivity(NinoPublicDataUtils.getCurActivity());

                // A new MMAdBanner is created for each request, and onCreate is called before
                // load.
                MMAdBanner mmAdBanner = new MMAdBanner(NinoPublicDataUtils.getCurActivity(), positionId);
                mmAdBanner.onCreate();
                mmAdBanner.load(config,getXiaoMiBannerLoadCall());
            }
        });
    }

    @Override
    public void showAdBanner() {
        // closeLock is set by closeAdBanner and cleared by a new request, by cooldown reuse, or by
        // load and render errors. A close during loading therefore also stops the automatic show.
        if(closeLock){
            NinoLogUtil.printLogRelease(Log.DEBUG,"小米Banner已执行隐藏，不可展示");
            return;
        }
        if(mBannerAd!=null && NinoPublicDataUtils.getCurActivity()!=null) {
            NinoPublicDataUtils.getCurActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(mBannerContainer !=null){
                        mBannerContainer.setVisibility(View.VISIBLE);
                    }
                    // Show-state events such as dismissal and render failure arrive on the shared
                    // state listener.
                    mBannerAd.show(getXiaoMiBannerStateCall());
                }
            });
        }
    }

    /**
     * The error path and the empty-list path both clear the flags and destroy the ad. Only
     * load-only callers get notifyBannerFailed.
     */
    private class XiaoMiBannerLoadCall implements MMAdBanner.BannerAdListener {

        @Override
        public void onBannerAdLoadError(MMAdError error) {
            NinoLogUtil.printLogRelease(Log.ERROR,"小米广告加载错误："+error.toString());
            closeLock = false;
            isLoadAd = false;
            //销毁广告
            destroyBanner();
            if(!loadAndShow){
                //只有加载的失败回调
                notifyBannerFailed();
            }
        }

        @Override
        public void onBannerAdLoaded(List<MMBannerAd> adList) {
            // A null or empty list is treated like a load error.
            if(adList !=null && adList.size()>0){
                isLoadAd = true;
                NinoLogUtil.printLogRelease(Log.INFO,"小米Banner加载成功");
                // Only the first ad in the list is kept; the previous one is destroyed.
                destroyBanner();
                mBannerAd = adList.get(0);
                // showAdBanner still checks closeLock, so with loadAndShow set a close issued
                // while loading keeps the new ad hidden.
                if(loadAndShow){
                    showAdBanner();
                }else {
                    notifyBannerSuccess();
                }
            }else{
                NinoLogUtil.printLogRelease(Log.ERROR,"小米Banner加载成功，无广告");
                isLoadAd = false;
                closeLock = false;
                //销毁广告
                destroyBanner();
                if(!loadAndShow) {
                    notifyBannerFailed();
                }
            }
        }
    }

    /**
     * Receives events from the shown ad. Dismissal and render failure change state, while clicks
     * and shows are only logged.
     */
    private class XiaoMiBannerStateCall implements MMBannerAd.AdBannerActionListener {

        @Override
        public void onAdDismissed() {
            NinoLogUtil.printLogRelease(Log.INFO,"小米Banner关闭");

            // Dismissal goes through closeAdBanner, so closeLock is set and the ad is kept until
            // the next request.
            closeAdBanner();
            if(!loadAndShow)
            notifyBannerClose();
        }

        @Override
        public void onAdRenderFail(int i, String s) {
            NinoLogUtil.printLogRelease(Log.ERROR,"小米Banner渲染错误:"+i+",errMsg:"+s);
            // Handled like a load error: the flags are cleared, the ad is destroyed, and only
            // load-only callers are notified.
            isLoadAd = false;
            closeLock = false;
            //销毁广告
            destroyBanner();
            if(!loadAndShow) {
                notifyBannerFailed();
            }
        }

        @Override
        public void onAdClicked() {
            NinoLogUtil.printLogRelease(Log.INFO,"小米Banner点击");
        }

        @Override
        public void onAdShow() {
            NinoLogUtil.printLogRelease(Log.INFO,"小米Banner展示");
        }
    }
}
