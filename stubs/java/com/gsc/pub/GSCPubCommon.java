// Plain stand-in for the Bilibili SDK; the real one is not available.
// applicationAttach keeps the Application in a static field, readable through getApplication().
package com.gsc.pub;

import android.app.Application;

public final class GSCPubCommon {
    private static Application application;

    private GSCPubCommon() {
    }

    public static void applicationAttach(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
