package com.cylevik.gamesdk.jsonentity;

import b.c_2;

/**
 * 描述: 华为参数
 */
public class NinoHuaweiPayParams {

    /**
     * 是否是华为新版订阅商品
     */
    @c_2(name = "isPMS")
    public int isPMS = 1;

    /**
     * 商品下标索引，ninoitemid
     */
    @c_2(name = "itemIndex")
    public int itemIndex = -1;

    /**
     * 商品id
     */
    @c_2(name = "itemId")
    public String itemId = "";

    /**
     * 华为商品id
     */
    @c_2(name = "productId")
    public String productId  = "";

    /**
     * 商品类型 为0时，与INAPP一致，应用内一次性消耗，后台验证
     * 为1时，与ANYTIME一致，应用内一次性消耗，无验证
     * 为2时，与SUBSCRIPTION一致，应用内订阅模式，facebook国外使用返回
     *
     * 华为下单==》华为内部成功==》上传nino已完成==》nino完成==》华为完成
     *
     */
    @c_2(name = "purchaseType")
    public int purchaseType = 0;

    /**
     * 货币
     */
    @c_2(name = "currency")
    public String currency = "CNY";

    // 原生参数
    /**
     * 金额（华为服务器计算得出）
     */
    @c_2(name = "amount")
    public String amount = "";

    /**
     * 自定义商品id，对应华为PMS不是nino自己的商品id
     */
    @c_2(name = "customProductId")
    public String customProductId = "";

    /**
     * 商品名称
     */
    @c_2(name = "productName")
    public String productName = "";

    /**
     * 自定义华为包名
     * 给nino后台使用，使用nino自己的包名请传Nino
     * 不用需求服务端验证订单时可以不传
     */
    @c_2(name = "developerPayload")
    public String developerPayload = "NinoHuaweiNotPMS";//给nino后台使用，不用验证订单时，可不用管

    /**
     * 自定义参数，这个参数不传receiptList会为null
     */
    @c_2(name = "sdkChannel")
    public String sdkChannel = "1";

    /**
     * 服务目录
     */
    @c_2(name = "serviceCatalog")
    public String serviceCatalog = "X6";//固定

    /**
     * 国家eg:CN
     */
    @c_2(name = "country")
    public String country = "CN";

}
