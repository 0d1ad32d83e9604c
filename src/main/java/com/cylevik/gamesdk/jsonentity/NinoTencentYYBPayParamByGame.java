package com.cylevik.gamesdk.jsonentity;

import com.alibaba.fastjson2.annotation.JSONField;

/**
 * 描述: 由于应用宝下单接口是由游戏服务端请求，故支付时游戏客户端不需要的传输的，底层不用管（这个类可以没有）
 */
public class NinoTencentYYBPayParamByGame {
    /**
     * 商品下标索引(后台配置的具体商品，yyb商品不用在服务器上下单)
     */
    @JSONField(name = "itemIndex")
    public int itemIndex = -1;
    /**
     * 商品id，应用宝商品idd
     */
    @JSONField(name = "itemId")
    public String itemId = "";

}
