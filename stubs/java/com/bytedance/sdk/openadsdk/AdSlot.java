// Plain stand-in for the Pangle (CSJ) ad SDK; the real one is not available.
// Describes an ad request: the slot's code id, orientation and load type.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    private final String codeId;
    private final int orientation;
    private final TTAdLoadType adLoadType;

    private AdSlot(Builder b) {
        codeId = b.codeId;
        orientation = b.orientation;
        adLoadType = b.adLoadType;
    }

    public String getCodeId() {
        return codeId;
    }

    public static final class Builder {
        private String codeId;
        private int orientation;
        private TTAdLoadType adLoadType;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType adLoadType) {
            this.adLoadType = adLoadType;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
