package com.cylevik.gamesdk.jsonentity;

import com.alibaba.fastjson2.annotation.JSONField;

/**
 * 上报的用户、逻辑服信息json实体
 */
public class NinoReportUserGameInfo {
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
    /**
     * 角色等级
     */
    @JSONField(name = "roleLevel")
    public int roleLevel = 1;
    /**
     * 当前关卡，游戏的对应信息可以不传
     */
    @JSONField(name = "chapter")
    public String chapter = "";
    /**
     * 扩展信息，有游戏需要的其它信息都放到action接口，NinoActionParams中的extraJson里面
     */
    @JSONField(name = "extraJson")
    public String extraJson = "";
}
