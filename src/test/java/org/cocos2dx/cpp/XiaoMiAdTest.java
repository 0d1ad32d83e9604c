/*
 * Robolectric tests of XiaoMi interstitial, rewarded video and banner ads, driven through
 * CyreVelSdk after AppActivity starts, with a Recorder collecting callbacks. Ad answers arrive as
 * posted main-looper work, so each call is followed by Launcher.idle before the events are read.
 * Failures for empty ids are reported at once, with no idling.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.cylevik.gamesdk.CyreVelSdk;
import com.cylevik.gamesdk.ad.NinoAdXiaoMi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XiaoMiAdTest {
    private final Recorder game = new Recorder();

    @Test
    public void interstitialLoadsShowsAndCloses() {
        Launcher.start();
        CyreVelSdk sdk = CyreVelSdk.getInstance();
        sdk.loadIntersititialAd("inter-1", game);
        Launcher.idle();
        // A load reports loadAd when it starts and success when the ad is ready.
        assertEquals(List.of("loadAd", "success"), game.events);

        sdk.showIntersititialAd();
        Launcher.idle();
        // Showing the loaded interstitial reports only close, with nothing in between.
        assertEquals(List.of("loadAd", "success", "close"), game.events);

        // load-and-show reports to the callback of the earlier load
        sdk.loadAndShowIntersititialAd("inter-1");
        Launcher.idle();
        assertEquals(List.of("loadAd", "success", "close", "loadAd", "success", "close"), game.events);
    }

    @Test
    public void interstitialFailsOnEmptyIdAndBeforeTheAdSdkIsReady() {
        AppActivity activity = Launcher.start();
        // An empty id fails at once, before any loadAd, and needs no idle.
        CyreVelSdk.getInstance().loadIntersititialAd("", game);
        assertEquals(List.of("failed"), game.events);

        // an ad SDK whose init has not answered yet
        NinoAdXiaoMi notReady = new NinoAdXiaoMi(activity);
        notReady.loadIntersititialAd("inter-1", game);
        notReady.loadVideoAdById("video-1", game);
        // Both the interstitial and the video load on the unready instance fail without reporting
        // loadAd.
        assertEquals(List.of("failed", "failed", "failed"), game.events);
    }

    @Test
    public void rewardedVideoLoadsRewardsAndCloses() {
        Launcher.start();
        CyreVelSdk sdk = CyreVelSdk.getInstance();
        sdk.loadVideoAdById("video-1", game);
        Launcher.idle();
        // A video load reports loadAd and then loadSuccess.
        assertEquals(List.of("loadAd", "loadSuccess"), game.events);

        sdk.showVideoAd();
        Launcher.idle();
        // Showing reports reward before close.
        assertEquals(List.of("loadAd", "loadSuccess", "reward", "close"), game.events);
    }

    @Test
    public void rewardedVideoFailsWithTheTipOnEmptyIdOrNothingLoaded() {
        Launcher.start();
        CyreVelSdk.getInstance().loadVideoAdById("", game);
        assertEquals(List.of("failed"), game.events);
        // An empty video id fails and also shows the retry toast.
        assertEquals("没有合适的广告，请稍候重试", ShadowToast.getTextOfLatestToast());

        // With nothing loaded, showVideoAd reports failed to the callback from the earlier failed
        // load.
        CyreVelSdk.getInstance().showVideoAd();
        assertEquals(List.of("failed", "failed"), game.events);
    }

    @Test
    public void bannerOverlayLoadsShowsAndCloses() {
        AppActivity activity = Launcher.start();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The child count taken before loading lets the test find the overlay the banner adds as
        // the last child of the content view.
        int before = content.getChildCount();

        CyreVelSdk.getInstance().loadAdBanner("banner-1", 0, 0, 0, 0, game);
        Launcher.idle();
        assertEquals(List.of("success"), game.events);
        assertEquals(before + 1, content.getChildCount());
        RelativeLayout overlay = (RelativeLayout) content.getChildAt(before);
        // The overlay is a RelativeLayout whose first child is the FrameLayout that holds the ad
        // view.
        FrameLayout container = (FrameLayout) overlay.getChildAt(0);
        // nino_banner_ad_sample_pos 2: centred at the bottom
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();
        assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));

        CyreVelSdk.getInstance().showAdBanner();
        Launcher.idle();
        assertEquals(View.VISIBLE, container.getVisibility());
        // Showing makes the container visible with exactly one ad view inside.
        assertEquals(1, container.getChildCount());

        CyreVelSdk.getInstance().closeAdBanner();
        Launcher.idle();
        // Closing hides the container with GONE but leaves the overlay in the content view.
        assertEquals(View.GONE, container.getVisibility());

        // inside nino_banner_cd the loaded ad is reused: no new overlay
        CyreVelSdk.getInstance().loadAdBanner("banner-1", 0, 0, 0, 0, game);
        Launcher.idle();
        assertEquals(List.of("success", "success"), game.events);
        assertEquals(before + 1, content.getChildCount());
    }

    @Test
    public void bannerLoadAndShowShowsAtOnce() {
        AppActivity activity = Launcher.start();
        ViewGroup content = activity.findViewById(android.R.id.content);
        CyreVelSdk.getInstance().loadAndShowAdBanner("banner-1", 0, 0, 0, 0);
        Launcher.idle();
        // loadAndShowAdBanner takes no callback and needs no separate show; after one idle, the
        // newest overlay's container is visible with an ad in it.
        FrameLayout container = (FrameLayout) ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(container.getChildCount() > 0);
    }

    @Test
    public void bannerWithEmptyIdFails() {
        Launcher.start();
        CyreVelSdk.getInstance().loadAdBanner("", 0, 0, 0, 0, game);
        // An empty banner id fails at once, without idling.
        assertEquals(List.of("failed"), game.events);
    }
}
