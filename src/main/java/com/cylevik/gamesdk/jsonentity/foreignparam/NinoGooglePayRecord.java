/*
 * Packs a completed Google purchase into JSON for the C++ layer: product id, order id, purchase
 * token, signature and purchase time, under fastjson2 names.
 */
package com.cylevik.gamesdk.jsonentity.foreignparam;

import com.alibaba.fastjson2.annotation.JSONField;

/**
 * 描述: 谷歌订阅、消耗成功后，封装C++需要的谷歌购买结果
 */
public class NinoGooglePayRecord {

    @JSONField(name = "productId")
    public String productId = "";
    @JSONField(name = "orderId")
    public String orderId = "";
    @JSONField(name = "purchaseToken")
    public String purchaseToken = "";
    @JSONField(name = "signature")
    public String signature = "";
    @JSONField(name = "purchaseTime")
    public long purchaseTime = 0;
}
