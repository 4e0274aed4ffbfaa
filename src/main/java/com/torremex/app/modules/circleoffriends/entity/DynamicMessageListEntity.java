package com.torremex.app.modules.circleoffriends.entity;

import java.io.Serializable;

/**
 * One circle-of-friends notice of the current user: who (sendUser*) did what (content) on which
 * dynamic (moduleType, moduleId), when, and whether it was read ("1").
 */
public class DynamicMessageListEntity implements Serializable {

    private String moduleType;
    private String moduleId;
    private String sendUserId;
    private String sendUserName;
    private String sendUserPhoto;
    private String content;
    private String createDate;
    private String isRead;

    public String getModuleType() {
        return moduleType;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public String getSendUserPhoto() {
        return sendUserPhoto;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getIsRead() {
        return isRead;
    }
}
