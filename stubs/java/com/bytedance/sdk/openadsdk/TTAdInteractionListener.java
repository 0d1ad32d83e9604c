// Plain stand-in for the Pangle (CSJ) ad SDK; the real one is not available.
// Listener for ad events while an ad plays; this stand-in never sends any.
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public interface TTAdInteractionListener {
    void onAdEvent(int type, Map data);
}
