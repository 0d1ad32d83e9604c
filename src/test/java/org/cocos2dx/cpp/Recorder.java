/*
 * Implements every game-facing callback interface in one object, so a test can pass it wherever
 * the SDK wants a callback and then compare events with the exact sequence expected. Login and pay
 * entries keep their argument after a colon. Different ad types share the words close, reward and
 * failed, so each test reads them only for the ad type it drives.
 */
package org.cocos2dx.cpp;

import com.cylevik.gamesdk.callback.NinoAdBannerCallback;
import com.cylevik.gamesdk.callback.NinoAdInterCallback;
import com.cylevik.gamesdk.callback.NinoAdVideoCallback;
import com.cylevik.gamesdk.callback.NinoLoginCallback;
import com.cylevik.gamesdk.callback.NinoPayCallback;

import java.util.ArrayList;
import java.util.List;

/** The game's side of every SDK callback: records each call as a word, in order. */
class Recorder implements NinoLoginCallback, NinoPayCallback, NinoAdInterCallback, NinoAdVideoCallback,
        NinoAdBannerCallback {
    /**
     * Each test class keeps a Recorder as a field, and JUnit creates a new test-class instance per
     * test method, so every test starts with an empty list.
     */
    final List<String> events = new ArrayList<>();

    @Override public void loginFailed() { events.add("loginFailed"); }
    @Override public void loginSuccess(String userInfo) { events.add("loginSuccess:" + userInfo); }
    @Override public void loginOut() { events.add("loginOut"); }
    @Override public void loginKickOut() { events.add("loginKickOut"); }
    /**
     * switchAccount and queryResult drop their payloads; only the call and, for a query, its code
     * are recorded.
     */
    @Override public void switchAccount(String userInfo) { events.add("switchAccount"); }

    /**
     * The numeric code is kept; for example, 1 becomes "pay:1".
     */
    @Override public void payResult(int resultCode) { events.add("pay:" + resultCode); }
    @Override public void queryResult(int resultCode, String[] queryInfoList) { events.add("query:" + resultCode); }

    @Override public void loadAd() { events.add("loadAd"); }
    @Override public void instersititalAdClose() { events.add("close"); }
    @Override public void intersititialVideoReward() { events.add("reward"); }
    @Override public void intersistitialAdPass() { events.add("pass"); }
    @Override public void intersititialAdSuccess() { events.add("success"); }
    @Override public void intersititialAdFailed() { events.add("failed"); }

    @Override public void adVideoClose() { events.add("close"); }
    @Override public void adVideoReward() { events.add("reward"); }
    @Override public void adVideoPass() { events.add("pass"); }
    @Override public void adVideoLoadSuccess() { events.add("loadSuccess"); }
    @Override public void adVideoFailed() { events.add("failed"); }
    @Override public void adVideoRewardFailed() { events.add("rewardFailed"); }

    @Override public void bannerAdLoadSuccess() { events.add("success"); }
    @Override public void bannerAdLoadFailed() { events.add("failed"); }
    @Override public void closeBannerAd() { events.add("close"); }
    @Override public void customRender(String sceneInfo) { events.add("customRender"); }
}
