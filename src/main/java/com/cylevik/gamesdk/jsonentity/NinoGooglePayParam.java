package com.cylevik.gamesdk.jsonentity;

import com.alibaba.fastjson2.annotation.JSONField;

/**
 * Google支付json实体
 */
public class NinoGooglePayParam {
    /**
     * 商品下标索引(Google平台支付可以不传商品id的，方便平台后台配置新商品)
     */
    @JSONField(name = "itemIndex")
    public int itemIndex = -1;
    /**
     * 商品id
     */
    @JSONField(name = "itemId")
    public String itemId = "";
    /**
     * Google商品id
     */
    @JSONField(name = "productId")
    public String productId = "";
    /**
     * 商品类型 为0时，与INAPP一致，应用内一次性消耗，后台验证
     * 为1时，与ANYTIME一致，应用内一次性消耗，无验证
     */
    @JSONField(name = "purchaseType")
    public int purchaseType = 0;
}
