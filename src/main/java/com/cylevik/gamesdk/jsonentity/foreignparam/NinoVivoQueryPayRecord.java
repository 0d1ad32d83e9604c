package com.cylevik.gamesdk.jsonentity.foreignparam;

import b.c_2;

/**
 * 描述: VIVO支付时查询订单接口信息
 */
public class NinoVivoQueryPayRecord {
    /**
     * 登陆平台id
     */
    @c_2(name = "loginPlatId")
    public int loginPlatId = 0;
    /**
     * 游戏订单号
     */
    @c_2(name = "orderId")
    public String orderId = "";
    /**
     * 平台交易号
     */
    @c_2(name = "transNo")
    public String transNo = "";
    /**
     * 订单金额，与客户端合并时一致
     */
    @c_2(name = "amount")
    public int amount = 0;
}
