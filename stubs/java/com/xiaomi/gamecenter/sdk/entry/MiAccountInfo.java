// Plain stand-in for the Xiaomi game service SDK, used because the real SDK is not available.
// Holds the account that MiCommplatform.miLogin reports on success.
package com.xiaomi.gamecenter.sdk.entry;

public class MiAccountInfo {
    private final String uid;
    private final String nickName;
    private final String sessionId;

    public MiAccountInfo(String uid, String nickName, String sessionId) {
        this.uid = uid;
        this.nickName = nickName;
        this.sessionId = sessionId;
    }

    public String getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSessionId() {
        return sessionId;
    }
}
