package com.cylevik.gamesdk.ad;

import com.cylevik.gamesdk.callback.NinoAdBannerCallback;
import com.cylevik.gamesdk.callback.NinoAdInterCallback;
import com.cylevik.gamesdk.callback.NinoAdVideoCallback;

/**
 * 广告需要实现的接口
 */
public interface INinoAd {

    /**
     * 加载并且显示bannerad
     * width：bannerAd的宽度
     * height：bannerAd的高度
     * positionX：bannerAd的x坐标
     * positionY：bannerAd的y坐标
     */
    public void loadAndShowAdBanner(String adId,int width,int height,int positionX,int positionY);

    /**
     * 加载bannerad（只加载不显示）
     */
    public void loadAdBanner(String adId,int width,int height,int positionX,int positionY, NinoAdBannerCallback adBannerCallback);

    /**
     * 如果想要显示bannerad，需要加载并且成功后才可以显示bannerad
     */
    public void showAdBanner();

    /**
     * 关闭BannerAd
     */
    void closeAdBanner();

    /**
     * 加载视频广告
     */
    void loadVideoAdById(String adId, NinoAdVideoCallback ninoAdVideoCallback);
    /**
     * 播放视频广告
     */
    public void showVideoAd();

    /**
     * 加载插入广告
     */
    public void loadIntersititialAd(String adId, NinoAdInterCallback ninoAdInterCallback);

    /**
     * 加载并显示插入广告
     */
    public void loadAndShowIntersititialAd(String adId);

    /**
     * 显示插入广告
     */
    public void showIntersititialAd();

    /**
     * 生命周期-onDestroy
     */
    public void onDestroy();

}
