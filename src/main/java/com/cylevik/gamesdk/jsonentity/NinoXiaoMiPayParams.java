package com.cylevik.gamesdk.jsonentity;

import com.alibaba.fastjson2.annotation.JSONField;

/**
 * 描述: 小米贝壳支付json实体
 */
public class NinoXiaoMiPayParams {
    /**
     * 支付方式，0计费点支付，其它为按金额支付
     */
    @JSONField(name = "payFee")
    public int payFee = 0;

    //以下为计费点支付参数
    /**
     * 订单号，游戏服务器生成的订单号
     */
    @JSONField(name = "orderId")
    public String orderId = "";
    /**
     * 通过小米商务开后台计费点创建的计费点ID
     */
    @JSONField(name = "productId")
    public String productId = "";
    /**
     * 购买的商品数目
     */
    @JSONField(name = "count")
    public int count = 1;

    //以下为按金额支付参数
    /**
     * cp侧可以控制MiBuyInfo里一些参数，cpUserInfo由cp生成给小米支付sdk使用
     */
    @JSONField(name = "cpUserInfo")
    public String cpUserInfo = "cpUserInfo";
    /**
     * 支付金额，必须和创建计费点里面的金额一致
     */
    @JSONField(name = "amount")
    public int amount = 0;

    //共通参数
    /**
     * 商品名称，如10元宝等
     */
    @JSONField(name = "productName")
    public String productName = "";

}
