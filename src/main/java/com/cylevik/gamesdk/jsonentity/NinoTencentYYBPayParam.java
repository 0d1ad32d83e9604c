package com.cylevik.gamesdk.jsonentity;

import com.alibaba.fastjson2.annotation.JSONField;

/**
 * 描述: 应用宝支付参数
 */
public class NinoTencentYYBPayParam {

    /**
     * 区服id，服务器提供
     * 当角色没有分区时，可随便传个不为空的值，如1
     */
    @JSONField(name = "zoneId")
    public String zoneId = "1";

    /**
     * 透传参数，服务端提供
     */
    @JSONField(name = "ysdkExtInfo")
    public String ysdkExtInfo = "ysdkExt";

    /**
     * 获取goodsTokenUrl
     */
    @JSONField(name = "goodsTokenUrl")
    public String goodsTokenUrl = "";
}
