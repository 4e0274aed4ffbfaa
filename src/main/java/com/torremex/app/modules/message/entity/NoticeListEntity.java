/*
 * Carries one notice row, all as strings: sender id, photo, title, content, date, and the module
 * type and id it points to. Only the read flag has a setter, so it is the one field that can
 * change after the object is filled.
 */
package com.torremex.app.modules.message.entity;

import java.io.Serializable;

/**
 * A notice row of the old notice list; isRead is "1" once read.
 */
public class NoticeListEntity implements Serializable {
    private String noticeId;
    /**
     * A string flag, not a boolean; null until data fills it.
     */
    private String isRead;
    private String moduleType;
    private String moduleId;
    private String sendUserId;
    private String photo;
    private String title;
    private String content;
    private String createDate;

    public String getNoticeId() {
        return noticeId;
    }

    public String getIsRead() {
        return isRead;
    }

    /**
     * Lets a row be marked read in place, for example setIsRead("1"), without rebuilding the
     * entity.
     */
    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getModuleType() {
        return moduleType;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public String getPhoto() {
        return photo;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }
}
