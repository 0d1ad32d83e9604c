// Plain stand-in for the Pangle (CSJ) ad SDK; the real one is not available.
// SDK configuration built by its Builder and handed to TTAdSdk.init; the stand-in needs none of
// its values.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {

    private TTAdConfig() {
    }

    public static final class Builder {

        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder titleBarTheme(int titleBarTheme) {
            return this;
        }

        public Builder allowShowNotify(boolean allowShowNotify) {
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
