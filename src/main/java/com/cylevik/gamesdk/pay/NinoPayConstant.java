package com.cylevik.gamesdk.pay;

/**
 * 此类是抽取的支付类常用静态值，各个平台支付通用
 */
public interface NinoPayConstant {
    /**
     * 支付失败
     */
    int PAY_FAIL = 0;
    /**
     * 支付成功
     */
    int PAY_SUCCESS = 1;
    /**
     * 支付取消
     */
    int PAY_CANCEL = 2;
    /**
     * 支付未知，当不可确定国内支付失败或成功时，调用此值
     */
    int PAY_UNKOWN = 3;
    /**
     * 登录失效支付失败
     */
    int PAY_FAIL_LOGIN_INVALID = 4;
    /**
     * 支付参数错误，payParam参数为空
     */
    int PAY_FAIL_PAYPARAM = 5;
    /**
     * 劵商手机不支持本身支付方式，让其下载平台应用后进行支付
     */
    int NO_QUERY_PURCHASE_FUNC = 6;
    /**
     * 需要查询支付订单
     */
    int NEED_PAY_QUERY = 7;

    /*支付查询相关信息*/
    /**
     * 查询支付成功
     */
    int PAY_QUERY_SUCCESS = 8;
    /**
     * 查询支付失败
     */
    int PAY_QUERY_FAIL = 9;
}
