/*
 * Receives a third-party anti-addiction result code together with an age range.
 */
package com.cylevik.gamesdk.callback;

public interface NinoThirdAntiAddictionCallback {
    void antiAddictionResult(int resultCode, int ageRange);
}
