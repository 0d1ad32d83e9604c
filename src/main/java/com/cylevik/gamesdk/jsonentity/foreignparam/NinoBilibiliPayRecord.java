package com.cylevik.gamesdk.jsonentity.foreignparam;

import b.c_2;

/**
 * B站购物成功后，给出回调的订单信息类，C++组合成NinoOrderInfo
 */
public class NinoBilibiliPayRecord {
    /**
     * 登陆平台id
     */
    @c_2(name = "loginPlatId")
    public int loginPlatId = 0;
    /**
     * 用户唯一标识
     */
    @c_2(name = "userIdentifier")
    public String userIdentifier = "";
    /**
     * 订单号
     */
    @c_2(name = "transNo")
    public String transNo = "";
}
