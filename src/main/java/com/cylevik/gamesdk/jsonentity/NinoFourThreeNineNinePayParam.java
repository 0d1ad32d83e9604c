/*
 * Carries an order number, an amount in fen and a product name for a payment, mapped by fastjson2
 * field names.
 */
package com.cylevik.gamesdk.jsonentity;

import com.alibaba.fastjson2.annotation.JSONField;

public class NinoFourThreeNineNinePayParam {
    @JSONField(name = "money")
    public int money = 1;//单位是分

    @JSONField(name = "orderId")
    public String orderId = "";

    @JSONField(name = "productName")
    public String productName = "";
}
