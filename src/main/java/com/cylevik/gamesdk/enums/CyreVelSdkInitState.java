package com.cylevik.gamesdk.enums;

//初始化
public enum CyreVelSdkInitState {
    /**
     * Expected flow is InitNone, then InitStart, then either InitSuccess or InitFailed.
     */
    InitNone,       //初始化未开始
    InitStart,      //初始化开始
    InitSuccess,    //初始化成功
    InitFailed,     //初始化失败
}
