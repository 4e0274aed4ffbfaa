/*
 * Carries one system notice: the same fields as NoticeListEntity, except that the sender photo is
 * named sendUserPhoto, plus a video image and a video name. Every field is a string, and only the
 * read flag has a setter.
 */
package com.torremex.app.modules.message.entity;

import java.io.Serializable;

/**
 * A system notice. isRead is "1" once read; moduleType and moduleId say what a tap opens
 * ("104" is a graded homework).
 */
public class SysMessageEntity implements Serializable {
    private String noticeId;
    private String isRead;
    private String moduleType;
    private String moduleId;
    private String sendUserId;
    private String sendUserPhoto;
    private String title;
    private String content;
    private String createDate;
    /**
     * Like the other fields, videoImg and videoName come only from the received data; nothing in
     * this class ties them to a moduleType.
     */
    private String videoImg;
    private String videoName;

    public String getNoticeId() {
        return noticeId;
    }

    public String getIsRead() {
        return isRead;
    }

    /**
     * The single mutable field, so a notice can be switched to read ("1") in place.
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

    public String getSendUserPhoto() {
        return sendUserPhoto;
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

    public String getVideoImg() {
        return videoImg;
    }

    public String getVideoName() {
        return videoName;
    }
}
