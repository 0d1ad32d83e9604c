// Plain stand-in for the Xiaomi ad mediation SDK (the real one is not available).
// SDK settings passed to MiMoNewSdk.init; only the debug flag is kept.
package com.xiaomi.ad.mediation.mimonew;

public class MIMOAdSdkConfig {
    private final boolean debug;

    private MIMOAdSdkConfig(boolean debug) {
        this.debug = debug;
    }

    public static class Builder {
        private boolean debug;

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public MIMOAdSdkConfig build() {
            return new MIMOAdSdkConfig(debug);
        }
    }
}
