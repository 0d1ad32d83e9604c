/*
 * Login platform ids, numbered separately from NinoChannelIDEnum, with parse turning an id back
 * into a constant.
 */
package com.cylevik.gamesdk.enums;

/**
 * 用来区分登录平台的标识。
 * 游戏内可能存在多个登录平台，为了区分，则需要有一个标识在登录成功的情况返回
 * 用于与SDK中判断并进行处理
 */
public enum NinoLoginPlatEnum {
    Nino(1),                    //对应官方
    UNSupportIOS(2),            //对应IOSUN
    TapTap(3),                  //对应TapTap
    Google(4),                  //对应Google
    C4399(5),                   //对应4399
    HaoYouKuaiBao(6),           //对应好游快爆
    WechatYYB(7),               //对应微信应用宝
    QQYYB(8),                   //对应QQ应用宝
    TencentYYB(9),              //对应腾讯应用宝
    HuaWei(10),                 //对应华为
    Facebook(11),               //对应Facebook
    NinoWechat(12),             //对应官方微信
    XiaoMi(13),                 //对应小米
    Oppo(14),                   //对应Oppo
    Vivo(15),                   //对应Vivo
    Bilibili(16)                 //对应Bilibili
    ;

    private int ninoLoginPlat = 1;

    NinoLoginPlatEnum(int loginPlat) {
        this.ninoLoginPlat = loginPlat;
    }

    /**
     * Matches loginPlatId against each constant in declaration order and falls back to Nino for
     * anything outside 1 to 16. The numbering differs from NinoChannelIDEnum: parse(13) here gives
     * XiaoMi, while NinoChannelIDEnum.parse(13) gives Bilibili, so ids from the two enums cannot
     * be exchanged.
     */
    public static NinoLoginPlatEnum parse(int loginPlatId) {
        NinoLoginPlatEnum ninoLoginPlatEnums = Nino;

        for (NinoLoginPlatEnum item : NinoLoginPlatEnum.values()) {
            if (item.getNinoLoginPlat() == loginPlatId) {
                ninoLoginPlatEnums = item;
                break;
            }
        }
        return ninoLoginPlatEnums;
    }

    public int getNinoLoginPlat() {
        return ninoLoginPlat;
    }
}
