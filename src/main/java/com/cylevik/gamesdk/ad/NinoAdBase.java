/*
 * Holds an ad provider's init flag and an empty permission-result hook.
 */
package com.cylevik.gamesdk.ad;

public abstract class NinoAdBase {
    protected boolean initComplete = false;
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {}
}
