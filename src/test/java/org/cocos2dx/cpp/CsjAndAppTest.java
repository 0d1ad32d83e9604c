/*
 * Robolectric tests for the Csj reward video screen, TTAdManagerHolder, the TToast and TToastTemp
 * helpers, and the Bilibili application class. Most tests run Launcher.start first, so the SDK
 * singleton is fresh and AppActivity has run its startup.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.cylevik.gamesdk.application.NinoBilibiliApplication;
import com.gsc.pub.GSCPubCommon;

import org.cocos2dx.cpp.csjad.RewardVideoActivity;
import org.cocos2dx.cpp.csjad.TTAdManagerHolder;
import org.cocos2dx.cpp.csjad.TToast;
import org.cocos2dx.cpp.csjad.TToastTemp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CsjAndAppTest {

    /**
     * Adds the csjAdsID extra only when one is given, then drains the main looper so posted ad
     * callbacks run before the caller checks isFinishing.
     */
    private static RewardVideoActivity rewardVideo(String csjAdsID) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardVideoActivity.class);
        if (csjAdsID != null) {
            intent.putExtra("csjAdsID", csjAdsID);
        }
        RewardVideoActivity activity = Robolectric.buildActivity(RewardVideoActivity.class, intent).setup().get();
        Launcher.idle();
        return activity;
    }

    @Test
    public void rewardVideoReachesTheNativeRewardAndFinishes() {
        Launcher.start();
        assertTrue(rewardVideo("csj-reward-1").isFinishing());
    }

    @Test
    public void rewardVideoWithoutAnAdIdToastsAndFinishes() {
        Launcher.start();
        assertTrue(rewardVideo(null).isFinishing());
        // Without an ad id the screen shows this tip and finishes.
        assertEquals("没有合适的广告", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adManagerHolderInitsTheSdkAndStartsTheGameActivity() {
        AppActivity activity = Launcher.start();
        assertNotNull(TTAdManagerHolder.get());
        TTAdManagerHolder.init(activity);
        // After init, the ad SDK must report ready in this environment.
        assertTrue(TTAdSdk.isSdkReady());
        TTAdManagerHolder.start(activity);
        Launcher.idle();
        // start finishes the given activity and launches a new AppActivity, which is read as the
        // next started intent after idling.
        assertTrue(activity.isFinishing());
        assertEquals(AppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void toastsShowTheirMessage() {
        TToast.show(RuntimeEnvironment.getApplication(), "已复制");
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        TToastTemp.show(RuntimeEnvironment.getApplication(), null);
        // A null message does not throw; the toast shows the string "null".
        assertEquals("null", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(application = NinoBilibiliApplication.class)
    public void bilibiliApplicationAttachesItselfWhenCreated() {
        assertSame(RuntimeEnvironment.getApplication(), GSCPubCommon.getApplication());
    }
}
