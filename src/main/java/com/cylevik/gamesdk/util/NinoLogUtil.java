/*
 * Both methods write through Log.println under one fixed tag, at the priority the caller gives.
 * The debug method checks the FLAG_DEBUGGABLE bit on every call.
 */
package com.cylevik.gamesdk.util;

import android.content.pm.ApplicationInfo;
import android.util.Log;

/**
 * SDK logging: release logs always print, debug logs only in a debuggable app.
 */
public class NinoLogUtil {
    private static final String TAG = "CyreVelSdk";

    public static void printLogRelease(int priority, String msg) {
        Log.println(priority, TAG, msg);
    }

    public static void printLogDebug(int priority, String msg) {
        // Before NinoPublicDataUtils.applicationContext is set, debug messages are dropped even in
        // a debuggable build.
        if (NinoPublicDataUtils.applicationContext != null
                && (NinoPublicDataUtils.applicationContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            Log.println(priority, TAG, msg);
        }
    }
}
