// Plain stand-in for the Pangle (CSJ) ad SDK; the real one is not available.
// SDK configuration: a value object filled in by its Builder and kept by TTAdSdk.init.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    private final String appId;
    private final String appName;
    private final int titleBarTheme;
    private final boolean allowShowNotify;
    private final int[] directDownloadNetworkType;
    private final boolean supportMultiProcess;

    private TTAdConfig(Builder b) {
        appId = b.appId;
        appName = b.appName;
        titleBarTheme = b.titleBarTheme;
        allowShowNotify = b.allowShowNotify;
        directDownloadNetworkType = b.directDownloadNetworkType;
        supportMultiProcess = b.supportMultiProcess;
    }

    public static final class Builder {
        private String appId;
        private String appName;
        private int titleBarTheme;
        private boolean allowShowNotify;
        private int[] directDownloadNetworkType = new int[0];
        private boolean supportMultiProcess;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder titleBarTheme(int titleBarTheme) {
            this.titleBarTheme = titleBarTheme;
            return this;
        }

        public Builder allowShowNotify(boolean allowShowNotify) {
            this.allowShowNotify = allowShowNotify;
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            this.directDownloadNetworkType = types == null ? new int[0] : types.clone();
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            this.supportMultiProcess = supportMultiProcess;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
