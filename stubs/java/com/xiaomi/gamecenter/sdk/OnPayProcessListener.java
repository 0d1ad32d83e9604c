// Plain stand-in for the Xiaomi game service SDK, used because the real SDK is not available.
// Receives the result of MiCommplatform.miUniPay: 0 = success, -18004 = cancel,
// -18006 = in progress, anything else = failure.
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
    void finishPayProcess(int code);
}
