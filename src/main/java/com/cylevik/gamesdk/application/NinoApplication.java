/*
 * Application subclass whose onCreate only runs the default platform startup.
 */
package com.cylevik.gamesdk.application;

import android.app.Application;

public class NinoApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
