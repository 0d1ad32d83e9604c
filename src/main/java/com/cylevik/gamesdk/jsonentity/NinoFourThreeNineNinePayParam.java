package com.cylevik.gamesdk.jsonentity;

import b.c_2;

public class NinoFourThreeNineNinePayParam {
    /**
     * Amount in fen (1/100 yuan); defaults to 1 when the JSON omits it.
     */
    @c_2(name = "money")
    public int money = 1;//单位是分

    @c_2(name = "orderId")
    public String orderId = "";

    @c_2(name = "productName")
    public String productName = "";
}
