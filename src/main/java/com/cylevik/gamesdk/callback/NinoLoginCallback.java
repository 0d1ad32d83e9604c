/*
 * Login result callbacks; login success and account switch deliver user information as a string.
 */
package com.cylevik.gamesdk.callback;

public interface NinoLoginCallback {
    void loginFailed();
    void loginSuccess(String userInfo);
    void loginOut();
    void loginKickOut();
    void switchAccount(String userInfo);
}
