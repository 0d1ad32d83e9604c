package com.cylevik.gamesdk.jsonentity;

import b.c_2;

/**
 * 描述: B站支付，统一下单返回用于支付的参数
 */
public class NinoBilibiliPayParams {
    /**
     * 游戏订单号
     */
    @c_2(name = "orderId")
    public String orderId = "";
    /**
     * 支付金额，单位：币
     */
    @c_2(name = "amount")
    public int amount = 1;
    /**
     * 游戏币
     * 大于0
     */
    @c_2(name = "gameMoney")
    public int gameMoney = 1;

    /**
     * 商品名称
     */
    @c_2(name = "productName")
    public String productName = "";
    /**
     * 商品描述
     */
    @c_2(name = "productDesc")
    public String productDesc = "";

    /**
     * 角色名
     */
    @c_2(name = "roleName")
    public String roleName = "";

    /**
     * 支付时的签名
     */
    @c_2(name = "signature")
    public String signature = "";

    /**
     * 回调地址，用于b站在支付成功时回调nino服务器充值
     */
    @c_2(name = "callbackUrl")
    public String callbackUrl = "";

    /**
     * 透传信息
     */
    @c_2(name = "extInfo")
    public String extension_info = "";
}
