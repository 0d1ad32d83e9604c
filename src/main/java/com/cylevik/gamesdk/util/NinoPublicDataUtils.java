/*
 * Holds the SDK's process-wide settings in static fields: channel identity, game ID, screen
 * orientation, login platform, the two login callbacks and the current Activity. Setup code writes
 * them through the setters, and any code can read them later through the getters. Nothing is
 * copied or validated, so each getter returns whatever was last set, or the field's initial value
 * if no setter has run.
 */
package com.cylevik.gamesdk.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;

import com.cylevik.gamesdk.callback.NinoLoginCallback;
import com.cylevik.gamesdk.enums.NinoChannelIDEnum;
import com.cylevik.gamesdk.enums.NinoLoginPlatEnum;

import java.lang.ref.WeakReference;

public class NinoPublicDataUtils {

    private static String ninoChannelIdStr = "0";
    private static String ninoChannelName = "Acme";
    private static String cyreVelId = "99999999";
    private static int gameOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    private static NinoChannelIDEnum ninoChannelID = NinoChannelIDEnum.Nino;
    private static NinoLoginPlatEnum loginPlatEnum = NinoLoginPlatEnum.Nino;

    public static Application application;
    public static Context applicationContext;
	/**
	 * Held weakly so that storing the current Activity does not keep it in memory after it is
	 * destroyed.
	 */
	private static WeakReference<Activity> sActivityRef;
	
    private static NinoLoginCallback ninoAutoLoginCallback = null;
	
    private static NinoLoginCallback ninoLoginCallback = null;

    /**
     * Returns null before updateActivity has ever been called, and also once the referenced
     * Activity has been garbage collected.
     */
    public static Activity getCurActivity() {
    	if (sActivityRef == null) return null;
		return sActivityRef.get();
	}

    /**
     * Built from the channel ID string, so the default "0" gives "channelId_0".
     */
    public static String getExtraChannelKey() {
        return "channelId_" + ninoChannelIdStr;
    }

    public static NinoLoginPlatEnum getLoginPlatEnum() {
        return loginPlatEnum;
    }

    public static NinoLoginCallback getNinoAutoLoginCallback() {
        return ninoAutoLoginCallback;
    }

    public static NinoChannelIDEnum getNinoChannelIDEnum() {
        return ninoChannelID;
    }

    public static String getNinoChannelIdStr() {
        return ninoChannelIdStr;
    }
    
    public static String getNinoChannelName() {
		return ninoChannelName;
	}

    public static String getCyreVelId() {
        return cyreVelId;
    }

    public static NinoLoginCallback getNinoLoginCallback() {
        return ninoLoginCallback;
    }

    public static int getOrientation() {
        return gameOrientation;
    }

    public static void setLoginCallback(NinoLoginCallback callback) {
        ninoLoginCallback = callback;
    }

    public static void setLoginPlatEnum(NinoLoginPlatEnum loginPlat) {
        loginPlatEnum = loginPlat;
    }

    public static void setNinoAutoLoginCallback(NinoLoginCallback callback) {
        ninoAutoLoginCallback = callback;
    }
    
    /**
     * Replaces all four values in one call, so callers must pass the orientation even when only
     * the channel changes.
     */
    public static void setNinoChannelID(String channelIdStr, String channelName, NinoChannelIDEnum channelIDEnum, int orientation) {
        ninoChannelIdStr = channelIdStr;
        ninoChannelName = channelName;
        ninoChannelID = channelIDEnum;
        gameOrientation = orientation;
    }

    public static void setCyreVelId(String gameId) {
        cyreVelId = gameId;
    }

	/**
	 * A new weak reference replaces the old one on every call, so only the latest Activity is
	 * reachable through getCurActivity.
	 */
	public static void updateActivity(Activity activity) {
		sActivityRef = new WeakReference<Activity>(activity);
	}
}
