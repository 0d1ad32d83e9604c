package com.cylevik.gamesdk.jsonentity.foreignparam;

import b.c_2;

/**
 * 描述: 谷歌订阅、消耗成功后，封装C++需要的谷歌购买结果
 */
public class NinoGooglePayRecord {

    /**
     * Filled after a Google purchase; strings default to empty and purchaseTime to 0.
     */
    @c_2(name = "productId")
    public String productId = "";
    @c_2(name = "orderId")
    public String orderId = "";
    @c_2(name = "purchaseToken")
    public String purchaseToken = "";
    @c_2(name = "signature")
    public String signature = "";
    @c_2(name = "purchaseTime")
    public long purchaseTime = 0;
}
