package com.cylevik.gamesdk.jsonentity.foreignparam;

import com.alibaba.fastjson2.annotation.JSONField;

/**
 * 返回给C++使用的登陆用户信息类
 */
public class NinoLoginUserInfo {
    /**
     * 渠道id
     */
    @JSONField(name = "channelId")
    public int channelId = 1;
    /**
     * 登陆平台id：1 Facebook
     * 2  GameCentre
     * 3 GooglePlay
     * 4 七麦
     * 5 华为
     * 6 微信
     * 7 QQ
     * 8 游客
     */
    @JSONField(name = "loginPlatId")
    public int loginPlatId = 1;
    /**
     * 用户的唯一标识
     */
    @JSONField(name = "userIdentifier")
    public String userIdentifier = "";
    /**
     * 平台返回的用户id
     */
    @JSONField(name = "userId")
    public String userId = "";
    /**
     * 用户年龄（仅华为有此字段）
     */
    @JSONField(name = "ageRange")
    public int ageRange = -1;
    /**
     * 用户名
     */
    @JSONField(name = "userName")
    public String userName = "";
    /**
     * 用户昵称（性别在nickname里面，需要从nickname中解析得出）
     */
    @JSONField(name = "nickName")
    public String nickName = "";
    /**
     * 登录授权码
     */
    @JSONField(name = "authorizationCode")
    public String authorizationCode = "";
    /**
     * 端游登陆，请求用户token接口返回的登陆access_token
     */
    @JSONField(name = "accessToken")
    public String accessToken = "";
    /**
     * 端游登陆，请求用户token接口返回的refresh_token（可能没有）
     */
    @JSONField(name = "refreshToken")
    public String refreshToken = "";
    /**
     * 用户邮箱
     */
    @JSONField(name = "email")
    public String email = "";
}
