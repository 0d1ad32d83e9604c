/*
 * Callbacks for interstitial ad events: a load request, close, reward, pass, success and failure.
 */
package com.cylevik.gamesdk.callback;

public interface NinoAdInterCallback {
    void loadAd();

    void instersititalAdClose();
    void intersititialVideoReward();
    void intersistitialAdPass();
    void intersititialAdSuccess();
    void intersititialAdFailed();
}
