package com.cylevik.gamesdk.jsonentity;

import b.c_2;

/**
 * 华为安全SDK check，回传数据上报服务器特征字段
 */
public class CyreVelUserUploadHuaweiParam {
    /**
     * 角色id
     */
    @c_2(name = "roleId")
    public String roleId = "";
    /**
     * 角色名
     */
    @c_2(name = "roleName")
    public String roleName = "";
    /**
     * 服务器名称
     */
    @c_2(name = "serverName")
    public String serverName = "";
    /**
     * 服务器id
     */
    @c_2(name = "serverId")
    public String serverId = "";
}
