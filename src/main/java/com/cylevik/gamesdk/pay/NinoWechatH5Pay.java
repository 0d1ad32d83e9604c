package com.cylevik.gamesdk.pay;

/**
 * 描述: 微信H5支付。
 */
public class NinoWechatH5Pay {
}
