package com.cylevik.gamesdk.jsonentity;

import com.alibaba.fastjson2.annotation.JSONField;

/**
 * 描述: 华为参数
 */
public class NinoHuaweiPayParams {

    /**
     * 是否是华为新版订阅商品
     */
    @JSONField(name = "isPMS")
    public int isPMS = 1;

    /**
     * 商品下标索引，ninoitemid
     */
    @JSONField(name = "itemIndex")
    public int itemIndex = -1;

    /**
     * 商品id
     */
    @JSONField(name = "itemId")
    public String itemId = "";

    /**
     * 华为商品id
     */
    @JSONField(name = "productId")
    public String productId  = "";

    /**
     * 商品类型 为0时，与INAPP一致，应用内一次性消耗，后台验证
     * 为1时，与ANYTIME一致，应用内一次性消耗，无验证
     * 为2时，与SUBSCRIPTION一致，应用内订阅模式，facebook国外使用返回
     *
     * 华为下单==》华为内部成功==》上传nino已完成==》nino完成==》华为完成
     *
     */
    @JSONField(name = "purchaseType")
    public int purchaseType = 0;

    /**
     * 货币
     */
    @JSONField(name = "currency")
    public String currency = "CNY";

    // 原生参数
    /**
     * 金额（华为服务器计算得出）
     */
    @JSONField(name = "amount")
    public String amount = "";

    /**
     * 自定义商品id，对应华为PMS不是nino自己的商品id
     */
    @JSONField(name = "customProductId")
    public String customProductId = "";

    /**
     * 商品名称
     */
    @JSONField(name = "productName")
    public String productName = "";

    /**
     * 自定义华为包名
     * 给nino后台使用，使用nino自己的包名请传Nino
     * 不用需求服务端验证订单时可以不传
     */
    @JSONField(name = "developerPayload")
    public String developerPayload = "NinoHuaweiNotPMS";//给nino后台使用，不用验证订单时，可不用管

    /**
     * 自定义参数，这个参数不传receiptList会为null
     */
    @JSONField(name = "sdkChannel")
    public String sdkChannel = "1";

    /**
     * 服务目录
     */
    @JSONField(name = "serviceCatalog")
    public String serviceCatalog = "X6";//固定

    /**
     * 国家eg:CN
     */
    @JSONField(name = "country")
    public String country = "CN";

}
