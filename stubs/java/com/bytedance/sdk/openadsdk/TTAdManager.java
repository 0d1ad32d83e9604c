// Plain stand-in for the Pangle (CSJ) ad SDK; the real one is not available.
// The ad manager: hands out TTAdNative loaders; asking for permissions does nothing.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }

    public void requestPermissionIfNecessary(Context context) {
    }
}
