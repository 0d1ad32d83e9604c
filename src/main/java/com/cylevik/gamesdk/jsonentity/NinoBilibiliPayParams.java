package com.cylevik.gamesdk.jsonentity;

import com.alibaba.fastjson2.annotation.JSONField;

/**
 * 描述: B站支付，统一下单返回用于支付的参数
 */
public class NinoBilibiliPayParams {
    /**
     * 游戏订单号
     */
    @JSONField(name = "orderId")
    public String orderId = "";
    /**
     * 支付金额，单位：币
     */
    @JSONField(name = "amount")
    public int amount = 1;
    /**
     * 游戏币
     * 大于0
     */
    @JSONField(name = "gameMoney")
    public int gameMoney = 1;

    /**
     * 商品名称
     */
    @JSONField(name = "productName")
    public String productName = "";
    /**
     * 商品描述
     */
    @JSONField(name = "productDesc")
    public String productDesc = "";

    /**
     * 角色名
     */
    @JSONField(name = "roleName")
    public String roleName = "";

    /**
     * 支付时的签名
     */
    @JSONField(name = "signature")
    public String signature = "";

    /**
     * 回调地址，用于b站在支付成功时回调nino服务器充值
     */
    @JSONField(name = "callbackUrl")
    public String callbackUrl = "";

    /**
     * 透传信息
     */
    @JSONField(name = "extInfo")
    public String extension_info = "";
}
