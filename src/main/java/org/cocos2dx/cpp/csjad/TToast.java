/*
 * Shows short messages through one shared Toast and falls back to logging when none exists. Each
 * call with a non-null context builds a new Toast from the application context and stores it. A
 * null context reuses the last Toast, and after reset or before any use the message is logged
 * instead.
 */
package org.cocos2dx.cpp.csjad;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class TToast {
    private static Toast sToast;

    @SuppressLint("ShowToast")
    private static Toast getToast(Context context) {
        if (context == null) return sToast;
        sToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
        return sToast;
    }

    public static void reset() {
        sToast = null;
    }

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String msg, int duration) {
        Toast toast = getToast(context);
        if (toast != null) {
            toast.setDuration(duration);
            // String.valueOf turns a null msg into the text "null".
            toast.setText(String.valueOf(msg));
            toast.show();
        } else {
            Log.i("TToast", "toast msg: " + msg);
        }
    }
}
