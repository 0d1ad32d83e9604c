package com.cylevik.gamesdk.jsonentity.foreignparam;

import com.alibaba.fastjson2.annotation.JSONField;

/**
 * 应用宝IOS相关接口需要的参数，下单逻辑、消耗逻辑都需要
 */
public class NinoTencentYYBPayRecord {
    /**
     * 登陆平台id
     */
    @JSONField(name = "loginPlatId")
    public int loginPlatId = 1;
    /**
     * 应用宝分配给APP的ID
     */
    @JSONField(name = "appid")
    public String appid = "";
    /**
     * 角色唯一标识(微信登陆，此值一直维持不变)
     * 注意：标识openid就是调用登录接口返回的openid的值，而不是unionid的
     * 值，就算填写的是unionid参数也一定是openid的值。
     */
    @JSONField(name = "openid")
    public String openid = "";
    /**
     * 角色标识（微信登陆，此值在授权后会发生变化，即原openkey会失效）
     * 1.openkey是用户的登录态，代表用户的登录态的有效性。
     * 2.openkey是登录校验的时效性是以小时来计算的，一般来说两小时内有效，但并不建议超过45分钟。所以游戏那边需要经常调用登录，重置openkey时效。openkey的默认有效时间为45分钟，可通过ysdk：setLoginExpire的方式调整端上有效时间。
     * 3.openkey在是游戏登录yysdk后的sig，通常直接登录校验就可以了，无需用到openkey 4.openkey，服务器校验用，服务器一般需要用到的openkey，pfkey，openid 5.openkey会存在调用登录接口后，登录态发生改版的情况而不能使用，在游戏在有需求在短期内获取openkey的情况下可参考如下2中方法：
     * 1）调用ysdk setLoginExpire方法 加长openkey的时效
     * 2）调用ysdk 的Images或者Videos接口，调用后openkey会失效。
     * 6.另在unionid获取时也是通过openkey进行请求，所以在获取unionid时，需要先统计下openkey是否失效，失效则需要重新登录。
     */
    @JSONField(name = "openkey")
    public String openkey = "";
    /**
     * 渠道标识(微信）
     * android为wechat
     */
    @JSONField(name = "pf")
    public String pf = "";
    /**
     * 渠道校验串(微信）
     */
    @JSONField(name = "pfkey")
    public String pfkey = "";
    /**
     * 渠道登陆id(ninogame中心码）
     * android传值
     */
    @JSONField(name = "channelId")
    public int channelId = 0;
}
