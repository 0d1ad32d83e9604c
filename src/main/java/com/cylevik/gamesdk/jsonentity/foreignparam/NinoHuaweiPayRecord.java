/*
 * Packs a consumed purchase into JSON for the C++ layer: the purchase type, signature, token,
 * product or subscription id, price and currency. The login platform id is preset from
 * NinoLoginPlatEnum.HuaWei. purchaseType starts at -1, which lies outside the documented 0 to 2
 * range, until a real result is filled in.
 */
package com.cylevik.gamesdk.jsonentity.foreignparam;

import com.alibaba.fastjson2.annotation.JSONField;

import com.cylevik.gamesdk.enums.NinoLoginPlatEnum;

/**
 * 描述: 华为消耗成功后，封装C++需要的华为购买结果
 */
public class NinoHuaweiPayRecord {
    /**
     * 登陆平台id
     */
    @JSONField(name = "loginPlatId")
    public int loginPlatId = NinoLoginPlatEnum.HuaWei.getNinoLoginPlat();
    /**
     * 商品类型
     * 为0时，与INAPP一致，应用内一次性消耗，后台验证
     * 为1时，与ANYTIME一致，应用内一次性消耗，无验证
     * 为2时，与SUBSCRIPTION一致，应用内订阅模式，facebook国外使用
     */
    @JSONField(name = "purchaseType")
    public int purchaseType = -1;
    @JSONField(name = "purchaseSignature")
    public String purchaseSignature = "";
    @JSONField(name = "purchaseToken")
    public String purchaseToken = "";
    @JSONField(name = "productId")
    public String productId = "";
    @JSONField(name = "subscriptionId")
    public String subscriptionId = "";
    @JSONField(name = "price")
    public long price = 1;//不可为0，0有问题
    @JSONField(name = "currency")
    public String currency = "";
}
