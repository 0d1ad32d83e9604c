package com.cylevik.gamesdk.callback;

public interface NinoPayCallback {
    /**
     * NinoXiaoMi.pay reports NinoPayConstant.PAY_FAIL here when its pay parameters cannot be parsed.
     */
    void payResult(int resultCode);
    void queryResult(int resultCode, String[] queryInfoList);
}
