/*
 * Payment method ids, with a parse lookup from integers.
 */
package com.cylevik.gamesdk.enums;

public enum NinoPayTypeEnum {
    /** 用于初始化默认值*/
    NONE(0),

    Wechat(1),//调用支付的时候将支付方式传入
    AliPay(2),//调用支付的时候将支付方式传入
    Google(3),//调用支付的时候将支付方式传入
    C4399(4),
    HaoYouKuaiBao(5),
    TencentYYB(6),
    TencentYYBRecharge(7),
    HuaWei(8),
    ;

    private int payType = 1;

    NinoPayTypeEnum(int type) {
        this.payType = type;
    }

    /**
     * Unlike the other enums' parse, unmatched ids fall back to NONE (0); for example, parse(9)
     * returns NONE because HuaWei, the highest, is 8.
     */
    public static NinoPayTypeEnum parse(int payTypeId) {
        NinoPayTypeEnum payTypeEnums = NONE;

        for (NinoPayTypeEnum type : NinoPayTypeEnum.values()) {
            if (type.getPayType() == payTypeId) {
                payTypeEnums = type;
                break;
            }
        }
        return payTypeEnums;
    }

    public int getPayType() {
        return payType;
    }


}
