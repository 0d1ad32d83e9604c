/*
 * Callbacks for video ad events: a load request, close, reward, pass, load success and failures.
 */
package com.cylevik.gamesdk.callback;

public interface NinoAdVideoCallback {
    void loadAd();
    void adVideoClose();
    void adVideoReward();
    void adVideoPass();
    void adVideoLoadSuccess();
    void adVideoFailed();
    void adVideoRewardFailed();
}
