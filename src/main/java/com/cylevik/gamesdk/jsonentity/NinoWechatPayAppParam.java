/*
 * Receives the server's WeChat app order response; NinoWechatPay copies prepay_id, nonce,
 * timestamp and sign into the SDK request unchanged, while payType is read into the object but not
 * passed on there.
 */
package com.cylevik.gamesdk.jsonentity;

import com.alibaba.fastjson2.annotation.JSONField;

public class NinoWechatPayAppParam {
    //支付方式：0正常游戏支付，1福利按钮支付（在大厅，而不是游戏内），2国外（fackbook、google）不支持微信支付 (-1ds,-2mr,-3jp,-4audit)
    @JSONField(name = "payType")
    public int payType = 0;
    //微信sdk api参数，code=0 下单成功时返回
    @JSONField(name = "prepay_id")
    public String prepay_id = "";
    @JSONField(name = "nonce")
    public String nonce = "";
    @JSONField(name = "timestamp")
    public String timestamp = "";
    @JSONField(name = "sign")
    public String sign = "";
}
