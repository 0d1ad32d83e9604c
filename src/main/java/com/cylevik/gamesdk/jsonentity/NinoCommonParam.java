package com.cylevik.gamesdk.jsonentity;

/**
 * 常规参数json实体
 */
public class NinoCommonParam {
    /**
     * 测试用废除字段
     */
    public String testStr;
}
