package com.cylevik.gamesdk.jsonentity;

import b.c_2;

/**
 * 描述: OPPO支付参数，统一下单请求获得返回的数据
 */
public class NinoOppoPayParams {
    /**
     * 订单号，游戏服务器生成的订单号
     */
    @c_2(name = "orderId")
    public String orderId = "";
    /**
     * 支付总金额
     */
    @c_2(name = "amount")
    public int amount = 100;//OPPO接口金额单位是分
    /**
     * 支付商品名称（注意：不能带有emoji或其他特殊符号，否则会导致金额显示不正确）
     */
    @c_2(name = "productName")
    public String productName = "";
    /**
     * 商品描述
     */
    @c_2(name = "productDesc")
    public String productDesc = "";
    /**
     * 支付结果通知地址，用于支付结果通知（必须参与签名计算），这个地址要联系运营加白，否则不会回调支付结果
     */
    @c_2(name = "callbackUrl")
    public String callbackUrl = "https://www.game-pay.example:5081/oppo_payment_auth";
    /**
     * 用来区分不同的商户(选填)
     */
    @c_2(name = "attach")
    public String attach = "";
}
