/*
 * Callbacks a banner ad integration fires on load result, close and custom rendering.
 */
package com.cylevik.gamesdk.callback;

public interface NinoAdBannerCallback {
    void bannerAdLoadSuccess();
    void bannerAdLoadFailed();
    void closeBannerAd();
    void customRender(String sceneInfo);
}
