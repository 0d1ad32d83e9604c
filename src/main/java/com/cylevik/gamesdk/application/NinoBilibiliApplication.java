/*
 * Extends NinoApplication, attaching the GSCPubCommon SDK to the application in onCreate after the
 * base startup.
 */
package com.cylevik.gamesdk.application;

import com.gsc.pub.GSCPubCommon;

public class NinoBilibiliApplication extends NinoApplication {
    @Override
    public void onCreate() {
        super.onCreate();

        //哔哩哔哩SDK需要在Application中手动初始化
        GSCPubCommon.applicationAttach(this);
    }
}
