package com.cylevik.gamesdk.jsonentity;

import com.alibaba.fastjson2.annotation.JSONField;

/**
 * 描述: 登录Data参数
 */
public class NinoLoginParams {
    /**
     * 登录平台id：1 Facebook
     *           2  GameCentre
     *           3 GooglePlay
     *           4 七麦
     *           5 华为
     *           6 微信
     *           7 QQ
     *           8 游客
     */
    @JSONField(name = "loginPlatId")
    public int loginPlatId = 1;
}
