/*
 * Distribution channel ids, with parse mapping an integer back to its constant.
 */
package com.cylevik.gamesdk.enums;

public enum NinoChannelIDEnum {
    Nino(1),            // 官方渠道
    UNSupportIOS(2),
    TapTap(3),          //TapTap
    Google(4),          // 谷歌
    C4399(5),
    HaoYouKuaiBao(6),
    TencentYYB(7),
    HuaWei(8),
    Facebook(9),
    XiaoMi(10),
    Oppo(11),
    Vivo(12),
    Bilibili(13),        //哔哩哔哩
    ;
    private int NinoChannelId = 1;

    NinoChannelIDEnum(int channelID) {
        this.NinoChannelId = channelID;
    }

    /**
     * Scans values() for a matching id. Any id outside 1 to 13, such as 0 or 14, returns Nino, so
     * an unknown channel looks the same to callers as id 1.
     */
    public static NinoChannelIDEnum parse(int ninoChanelId){
        NinoChannelIDEnum ninoChannelIDEnums = Nino;

        for (NinoChannelIDEnum item : NinoChannelIDEnum.values()) {
            if (item.getNinoChannelId() == ninoChanelId){
                ninoChannelIDEnums = item;
                break;
            }
        }
        return ninoChannelIDEnums;
    }

    public int getNinoChannelId() {
        return NinoChannelId;
    }
}
