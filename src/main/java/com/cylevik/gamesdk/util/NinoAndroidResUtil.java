/*
 * Each getter asks getIdentifier for the named resource of one type (string, integer or bool) in
 * the app's own package. It reads the value only when the returned id is nonzero.
 */
package com.cylevik.gamesdk.util;

import android.content.Context;

/**
 * Reads the SDK's settings from the app's resources by name. An absent resource gives "", 0 or
 * false.
 */
public class NinoAndroidResUtil {

    private static int getResId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static String getXmlStr(Context context, String name) {
        int resId = getResId(context, name, "string");
        // Checking for 0 first avoids the NotFoundException that reading id 0 would throw; for
        // example, an unset name gives "".
        return resId == 0 ? "" : context.getString(resId);
    }

    public static int getXmlInt(Context context, String name) {
        int resId = getResId(context, name, "integer");
        return resId == 0 ? 0 : context.getResources().getInteger(resId);
    }

    public static boolean getXmlBool(Context context, String name) {
        int resId = getResId(context, name, "bool");
        return resId != 0 && context.getResources().getBoolean(resId);
    }
}
