package com.cylevik.gamesdk.jsonentity;

import com.alibaba.fastjson2.annotation.JSONField;

/**
 * 华为安全SDK check，回传数据上报服务器特征字段
 */
public class CyreVelUserUploadHuaweiParam {
    /**
     * 角色id
     */
    @JSONField(name = "roleId")
    public String roleId = "";
    /**
     * 角色名
     */
    @JSONField(name = "roleName")
    public String roleName = "";
    /**
     * 服务器名称
     */
    @JSONField(name = "serverName")
    public String serverName = "";
    /**
     * 服务器id
     */
    @JSONField(name = "serverId")
    public String serverId = "";
}
