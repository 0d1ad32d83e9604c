/*
 * Robolectric tests of the SDK after AppActivity starts: the channel settings it reads, the
 * singleton under concurrent first calls, the saved first-launch flag across restarts, language
 * mapping, the clipboard, opening links and the custom dialog. Launcher.start resets only the SDK
 * singleton and MiCommplatform, not SharedPreferences. Saved values therefore carry across starts
 * within one test, while Robolectric clears them between tests.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.cylevik.gamesdk.CyreVelSdk;
import com.cylevik.gamesdk.dialog.NinoCustomDialogBase;
import com.cylevik.gamesdk.enums.NinoAdTypeEnum;
import com.cylevik.gamesdk.enums.NinoChannelIDEnum;
import com.cylevik.gamesdk.util.NinoPublicDataUtils;
import com.cylevik.gamesdk.util.NinoSdkSaveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launchReadsTheChannelSettingsOfThisBuild() {
        AppActivity activity = Launcher.start();
        CyreVelSdk sdk = CyreVelSdk.getInstance();

        // The expected values are this XiaoMi build's settings; another channel's resources would
        // change each of them.
        assertEquals(NinoChannelIDEnum.XiaoMi, sdk.getChannelId());
        assertEquals("10", sdk.getChannelIdStr());
        assertEquals("XiaoMi", sdk.getNinoChannelName());
        assertEquals("10001", sdk.getCyreVelId());
        assertEquals(1, NinoPublicDataUtils.getOrientation());
        assertEquals(NinoAdTypeEnum.XiaoMi, sdk.getAdType());
        assertEquals("11", sdk.getAdChannel());
        assertFalse(sdk.channelHaveForceUpdate());
        assertFalse(sdk.isThirdSdkAntiAddict());
        // A -1 age range, a null order param and an empty query list are the values right after
        // start, with no login or pay made.
        assertEquals(-1, sdk.getAntiAddictionAgeRange());
        assertNull(sdk.getPayOrderJsonParam());
        assertEquals(0, sdk.getQueryInfoList().length);
        assertEquals("com.cyrevel.beverageTown.mi", sdk.getPackageName(activity));
    }

    @Test
    public void concurrentFirstCallsShareOneInstance() throws InterruptedException {
        // Clears the instance without starting AppActivity, so both threads reach getInstance with
        // no instance yet.
        Launcher.clearSdk();
        CyreVelSdk[] other = new CyreVelSdk[1];
        Thread thread = new Thread(() -> other[0] = CyreVelSdk.getInstance());
        CyreVelSdk first;
        synchronized (CyreVelSdk.class) {
            // the other thread has found no instance and waits for the lock
            thread.start();
            // This loop ends only if getInstance locks CyreVelSdk.class. The main thread can still
            // call it while holding that lock because Java monitors are reentrant.
            while (thread.getState() != Thread.State.BLOCKED) {
                Thread.yield();
            }
            first = CyreVelSdk.getInstance();
        }
        thread.join();
        // The thread that waited must get the instance the main thread created, not build a second
        // one.
        assertSame(first, other[0]);
    }

    @Test
    public void firstLaunchFlagGoesFromEmptyToZeroToOne() {
        Launcher.start();
        // The flag is empty before the first start, "0" after it, and "1" from the second start
        // on. The preferences survive the restarts because Launcher.start clears only the
        // singleton.
        assertEquals("0", NinoSdkSaveData.getInstance().getStrData("nino_sdksave_firstgame"));
        Launcher.start();
        assertEquals("1", NinoSdkSaveData.getInstance().getStrData("nino_sdksave_firstgame"));
        Launcher.start();
        assertEquals("1", NinoSdkSaveData.getInstance().getStrData("nino_sdksave_firstgame"));
    }

    @Test
    public void languageCodeMapsToItsInt() {
        Launcher.start();
        // The default locale is process-wide, so it is restored in finally to keep later tests
        // from running under French or Chinese.
        Locale saved = Locale.getDefault();
        try {
            Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
            assertEquals("zh-CN", CyreVelSdk.getInstance().getLanguageCode());
            // zh-CN maps to 0, zh-TW to 5 and fr-FR to 3. The mapping follows each setDefault
            // call, so the default locale is read on every call.
            assertEquals(0, CyreVelSdk.getInstance().getLocalLanguageWithInt());
            Locale.setDefault(Locale.TRADITIONAL_CHINESE);
            assertEquals(5, CyreVelSdk.getInstance().getLocalLanguageWithInt());
            Locale.setDefault(Locale.FRANCE);
            assertEquals(3, CyreVelSdk.getInstance().getLocalLanguageWithInt());
        } finally {
            Locale.setDefault(saved);
        }
    }

    @Test
    public void clipboardTextRoundTrips() {
        Launcher.start();
        // A fresh clipboard has no clip, which getClipContent turns into "".
        assertEquals("", CyreVelSdk.getInstance().getClipContent());
        assertTrue(CyreVelSdk.getInstance().copyToClipboard("邀请码 A1B2"));
        assertEquals("邀请码 A1B2", CyreVelSdk.getInstance().getClipContent());
    }

    @Test
    public void linksOpenTheViewIntent() {
        AppActivity activity = Launcher.start();
        CyreVelSdk.getInstance().openUri("https://example.com/update");
        // getNextStartedActivity removes the intent it returns, so the next read sees only the
        // deep link.
        Intent uri = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, uri.getAction());
        assertEquals(Uri.parse("https://example.com/update"), uri.getData());

        CyreVelSdk.getInstance().openDeepLink(activity, "game://open");
        Intent deepLink = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("game://open"), deepLink.getData());
        assertTrue((deepLink.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // this channel updates through its store: nothing opens
        CyreVelSdk.getInstance().forceUpdateApp();
        // null means forceUpdateApp started nothing after the two intents already taken.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void deepLinkWithNoAppToTakeItDoesNotCrash() {
        AppActivity activity = Launcher.start();
        // checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
        // resolves the intent, as on a device. openDeepLink must catch that and start nothing.
        shadowOf(activity.getApplication()).checkActivities(true);
        CyreVelSdk.getInstance().openDeepLink(activity, "game://nobody");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void customDialogOpensWithItsStyle() {
        AppActivity activity = Launcher.start();
        NinoCustomDialogBase dialog = new NinoCustomDialogBase(activity);
        dialog.show();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The no-title feature is checked on the dialog's own window after show.
        assertTrue(dialog.getWindow().hasFeature(android.view.Window.FEATURE_NO_TITLE));
    }
}
