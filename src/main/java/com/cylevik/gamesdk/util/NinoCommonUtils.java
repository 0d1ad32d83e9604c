/*
 * Static helpers for empty-string checks, the app label, short toasts and the plain-text
 * clipboard. The toast and clipboard helpers use NinoPublicDataUtils.applicationContext, so that
 * context must be set before they are called.
 */
package com.cylevik.gamesdk.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

public class NinoCommonUtils {

    public static boolean isEmptyStr(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * 获取应用名称
     */
    public static String getAppName(Activity activity) {
        return activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
    }

    public static void showToastTipShort(String tip) {
        // Toast.makeText needs a thread with a Looper, normally the main thread.
        Toast.makeText(NinoPublicDataUtils.applicationContext, tip, Toast.LENGTH_SHORT).show();
    }

    private static ClipboardManager getClipboard() {
        return (ClipboardManager) NinoPublicDataUtils.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * 复制文字到剪贴板，返回是否复制成功
     */
    public static boolean copyToClipboard(String content) {
        ClipboardManager clipboard = getClipboard();
        // getSystemService can return null; nothing is copied then, and false tells the caller.
        if (clipboard == null) {
            return false;
        }
        // The label "text" only describes the clip; the content replaces the whole primary clip.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", content));
        return true;
    }

    /**
     * 剪贴板中的第一段文字，没有时为""
     */
    public static String getClipContent() {
        ClipboardManager clipboard = getClipboard();
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        // getText is null for items that hold only a URI or an intent, and that case also maps to
        // "".
        CharSequence text = clip.getItemAt(0).getText();
        return text == null ? "" : text.toString();
    }
}
