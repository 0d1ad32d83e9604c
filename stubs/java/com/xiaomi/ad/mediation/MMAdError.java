// Plain stand-in for the Xiaomi ad mediation SDK (the real one is not available).
// An ad error: a code and a message.
package com.xiaomi.ad.mediation;

public class MMAdError {
    public final int errorCode;
    public final String errorMessage;

    public MMAdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String toSimpleString() {
        return errorCode + ": " + errorMessage;
    }

    @Override
    public String toString() {
        return "MMAdError{errorCode=" + errorCode + ", errorMessage='" + errorMessage + "'}";
    }
}
