package com.cylevik.gamesdk.jsonentity.foreignparam;

import com.alibaba.fastjson2.annotation.JSONField;

/**
 * 描述: VIVO支付时查询订单接口信息
 */
public class NinoVivoQueryPayRecord {
    /**
     * 登陆平台id
     */
    @JSONField(name = "loginPlatId")
    public int loginPlatId = 0;
    /**
     * 游戏订单号
     */
    @JSONField(name = "orderId")
    public String orderId = "";
    /**
     * 平台交易号
     */
    @JSONField(name = "transNo")
    public String transNo = "";
    /**
     * 订单金额，与客户端合并时一致
     */
    @JSONField(name = "amount")
    public int amount = 0;
}
