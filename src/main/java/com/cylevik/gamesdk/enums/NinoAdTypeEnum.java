/*
 * Ad network type identifiers; each constant holds its number, and parse maps a number back to a
 * constant.
 */
package com.cylevik.gamesdk.enums;

public enum NinoAdTypeEnum {
    NONE(0),

    //TT Ad
    CSJ(1), // 穿山甲广告
    TencentYLH(2), //腾讯广点通
    Google(3), //谷歌广告

    //TT Global Ad
    CSJGlobal(4), //穿山甲海外广告

    //4399 Ad
    C4399(5), //4399广告

    HuaWei(6), //华为广告
    XiaoMi(7), //小米广告
    Oppo(8),
    Vivo(9),
    ;

    private int NinoAdType = 1;

    NinoAdTypeEnum(int type){
        this.NinoAdType = type;
    }

    /**
     * Returns the first constant whose type equals the id. Unknown ids, such as 42, yield CSJ (1)
     * rather than NONE.
     */
    public static NinoAdTypeEnum parse(int NinoAdTypeId){
        NinoAdTypeEnum adTypeEnums = CSJ;

        for (NinoAdTypeEnum item : NinoAdTypeEnum.values()) {
            if (item.getNinoAdType() == NinoAdTypeId){
                adTypeEnums = item;
                break;
            }
        }
        return adTypeEnums;
    }

    public int getNinoAdType() {
        return NinoAdType;
    }
}
