/*
 * Holds one fan list record as plain String fields with getters and setters. Values are stored and
 * returned unchanged, with no parsing, validation or defaults.
 */
package com.torremex.app.modules.message.entity;

public class FansListEntity {
    private String gzUserId;
    private String gzUserNickName;
    private String gzUserPhoto;
    private String gzUserName;
    private String id;
    /**
     * createDate is free text. No date format is enforced, so sorting or comparing needs parsing
     * first.
     */
    private String createDate;
    private String msg;
    /**
     * isGuanzhu is text rather than a boolean, and no allowed values are defined here.
     */
    private String isGuanzhu;

    /**
     * Accessors are not in field order. A field never set reads back as null.
     */
    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getGzUserId() {
        return gzUserId;
    }

    public void setGzUserId(String gzUserId) {
        this.gzUserId = gzUserId;
    }

    public String getGzUserName() {
        return gzUserName;
    }

    public void setGzUserName(String gzUserName) {
        this.gzUserName = gzUserName;
    }

    public String getGzUserNickName() {
        return gzUserNickName;
    }

    public void setGzUserNickName(String gzUserNickName) {
        this.gzUserNickName = gzUserNickName;
    }

    public String getGzUserPhoto() {
        return gzUserPhoto;
    }

    public void setGzUserPhoto(String gzUserPhoto) {
        this.gzUserPhoto = gzUserPhoto;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsGuanzhu() {
        return isGuanzhu;
    }

    public void setIsGuanzhu(String isGuanzhu) {
        this.isGuanzhu = isGuanzhu;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
