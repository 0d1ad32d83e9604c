// Plain stand-in for the Pangle (CSJ) ad SDK; the real one is not available.
// Describes an ad request; the stand-in keeps only the slot's code id.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    private final String codeId;

    private AdSlot(Builder b) {
        codeId = b.codeId;
    }

    public String getCodeId() {
        return codeId;
    }

    public static final class Builder {
        private String codeId;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType adLoadType) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
