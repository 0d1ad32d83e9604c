// Plain stand-in for the Xiaomi game service SDK, used because the real SDK is not available.
// Receives the result of MiCommplatform.miLogin: code 0 = success with the signed-in account.
package com.xiaomi.gamecenter.sdk;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

public interface OnLoginProcessListener {
    void finishLoginProcess(int code, MiAccountInfo account);
}
