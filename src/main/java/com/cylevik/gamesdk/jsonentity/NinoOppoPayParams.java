package com.cylevik.gamesdk.jsonentity;

import com.alibaba.fastjson2.annotation.JSONField;

/**
 * 描述: OPPO支付参数，统一下单请求获得返回的数据
 */
public class NinoOppoPayParams {
    /**
     * 订单号，游戏服务器生成的订单号
     */
    @JSONField(name = "orderId")
    public String orderId = "";
    /**
     * 支付总金额
     */
    @JSONField(name = "amount")
    public int amount = 100;//OPPO接口金额单位是分
    /**
     * 支付商品名称（注意：不能带有emoji或其他特殊符号，否则会导致金额显示不正确）
     */
    @JSONField(name = "productName")
    public String productName = "";
    /**
     * 商品描述
     */
    @JSONField(name = "productDesc")
    public String productDesc = "";
    /**
     * 支付结果通知地址，用于支付结果通知（必须参与签名计算），这个地址要联系运营加白，否则不会回调支付结果
     */
    @JSONField(name = "callbackUrl")
    public String callbackUrl = "https://www.game-pay.example:5081/oppo_payment_auth";
    /**
     * 用来区分不同的商户(选填)
     */
    @JSONField(name = "attach")
    public String attach = "";
}
