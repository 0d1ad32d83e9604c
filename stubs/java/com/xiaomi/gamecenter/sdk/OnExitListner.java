// Plain stand-in for the Xiaomi game service SDK, used because the real SDK is not available.
// Receives the result of MiCommplatform.miAppExit: 10001 = the user confirmed the exit.
// (The name is spelled as its callers spell it.)
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner {
    void onExit(int code);
}
