// Plain stand-in for the Pangle (CSJ) ad SDK; the real one is not available.
// How an ad request is meant to be used; only LOAD is needed.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
