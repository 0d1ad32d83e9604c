package com.cylevik.gamesdk.jsonentity.foreignparam;

import com.alibaba.fastjson2.annotation.JSONField;

/**
 * B站购物成功后，给出回调的订单信息类，C++组合成NinoOrderInfo
 */
public class NinoBilibiliPayRecord {
    /**
     * 登陆平台id
     */
    @JSONField(name = "loginPlatId")
    public int loginPlatId = 0;
    /**
     * 用户唯一标识
     */
    @JSONField(name = "userIdentifier")
    public String userIdentifier = "";
    /**
     * 订单号
     */
    @JSONField(name = "transNo")
    public String transNo = "";
}
