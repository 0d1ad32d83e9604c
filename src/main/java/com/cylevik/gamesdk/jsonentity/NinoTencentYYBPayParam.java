package com.cylevik.gamesdk.jsonentity;

import b.c_2;

/**
 * 描述: 应用宝支付参数
 */
public class NinoTencentYYBPayParam {

    /**
     * 区服id，服务器提供
     * 当角色没有分区时，可随便传个不为空的值，如1
     */
    @c_2(name = "zoneId")
    public String zoneId = "1";

    /**
     * 透传参数，服务端提供
     */
    @c_2(name = "ysdkExtInfo")
    public String ysdkExtInfo = "ysdkExt";

    /**
     * 获取goodsTokenUrl
     */
    @c_2(name = "goodsTokenUrl")
    public String goodsTokenUrl = "";
}
