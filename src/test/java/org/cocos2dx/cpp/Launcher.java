/*
 * Helpers the tests share. start clears CyreVelSdk's static instance by reflection and resets
 * MiCommplatform before building AppActivity, so every test begins from the same SDK state. idle
 * runs the main looper's queued work.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cylevik.gamesdk.CyreVelSdk;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.robolectric.Robolectric;

/** Starts the launcher as a new process of the game would: a fresh SDK singleton, then AppActivity. */
final class Launcher {
    private Launcher() { }

    static AppActivity start() {
        clearSdk();
        // MiCommplatform is reached through getInstance as well, so its state is reset along with
        // the SDK's.
        MiCommplatform.getInstance().reset();
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Forgets the SDK singleton, as a new process has none yet. */
    static void clearSdk() {
        try {
            java.lang.reflect.Field instance = CyreVelSdk.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field fails the test at once instead of leaving an old instance
            // behind.
            throw new AssertionError(e);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
