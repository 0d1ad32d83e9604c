/*
 * Holds the H5 payment page link, the prepay id and the package value from a WeChat H5 order
 * response, mapped by fastjson2 names.
 */
package com.cylevik.gamesdk.jsonentity;

import com.alibaba.fastjson2.annotation.JSONField;

public class NinoWechatH5PayParam {
    //提供给H5页面微信支付的跳转连接
    @JSONField(name = "h5_url")
    public String h5_url = "";
    //微信sdk api参数，code=0 下单成功时返回
    @JSONField(name = "prepay_id")
    public String prepay_id = "";
    @JSONField(name = "h5_package")
    public String h5_package = "";
}
