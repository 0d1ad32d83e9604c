/*
 * Numeric ad channel identifiers, with a lookup from an integer id back to a constant through
 * parse.
 */
package com.cylevik.gamesdk.enums;

public enum NinoAdChannelEnum {
    NONE(0),

    //TT Ad
    AdChannel_CSJ_IOS(1), // IOS的穿山甲广告
    AdChannel_CSJ_Android(2), //安卓的穿山甲广告

    //Google Ad
    AdChannel_Google_IOS(3), //IOS谷歌广告
    AdChannel_Google_Android(4), //安卓谷歌广告

    //4399 Ad
    AdChannel_C4399_Android(5), //4399安卓广告

    AdChannel_NoSupport6(6),
    AdChannel_TencentYLH(7),//腾讯安卓广告

    //ChuanShanJia Ad
    AdChannel_CSJ_Global_IOS(8),
    AdChannel_CSJ_Global_Android(9),

    AdChannel_HuaWei(10), //华为

    AdChannel_XiaoMi(11), //小米

    AdChannel_Oppo(12),
    AdChannel_Vivo(13),
    ;

    /**
     * Every constant's constructor sets this field, so the initial value of 1 is never observed.
     */
    private int NinoAdChannel = 1;

    NinoAdChannelEnum(int channelID) {
        this.NinoAdChannel = channelID;
    }

    /**
     * Linear search over values() for the first constant with a matching id. Unmatched ids fall
     * back to AdChannel_CSJ_Android rather than NONE, so parse(99) returns the constant with id 2
     * while parse(0) returns NONE.
     */
    public static NinoAdChannelEnum parse(int NinoAdchanelId){
        NinoAdChannelEnum channelEnums = AdChannel_CSJ_Android;
        for (NinoAdChannelEnum item : NinoAdChannelEnum.values()) {
            if (item.getNinoAdChannel() == NinoAdchanelId){
                channelEnums = item;
                break;
            }
        }
        return channelEnums;
    }

    public int getNinoAdChannel() {
        return NinoAdChannel;
    }
}
