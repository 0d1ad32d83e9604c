/*
 * Two share types, numbered 0 and 1 and read through getShareType; no reverse lookup is provided.
 */
package com.cylevik.gamesdk.enums;

public enum NinoShareTypeEnum {
    ShareType_Wechat_Friends(0),
    ShareType_Wechat_Session(1);

    private int shareType = 0;

    NinoShareTypeEnum(int type){
        this.shareType = type;
    }

    public int getShareType() {
        return shareType;
    }
}
