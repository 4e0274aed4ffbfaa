/*
 * Holds one contact record as plain text fields with matching getters and setters. Setters store
 * each value as given, with no validation, conversion or cross-field checks, and getters return
 * exactly what was last set. Every field, including the counts and flags, is a String, so any
 * numeric or yes/no meaning has to be parsed by whoever reads the record.
 */
package com.torremex.app.modules.message.entity;

public class ContactsListEntity {
    /**
     * The gzUserPhoto, gzUserId and gzUserName fields form a second set of identity fields beside
     * userId, userAvatar, userFullName and userNickname. Nothing here links the two sets or keeps
     * them consistent.
     */
    private String gzUserPhoto;
    private String gzUserId;
    private String gzUserName;
    /**
     * fansCount, guanzhuCount and praiseCount are held as text, so numeric use needs parsing that
     * copes with null or non-numeric values.
     */
    private String fansCount;
    private String guanzhuCount;
    /**
     * isGuanzhu is a String, not a boolean, and this class fixes no set of allowed values, so
     * comparisons must match whatever text was stored.
     */
    private String isGuanzhu;
    private String mobile;
    private String praiseCount;
    private String sex;
    private String userAvatar;
    private String userFullName;
    private String userId;
    private String userNickname;

    /**
     * Each getter returns null for a field that was never set, since no defaults are assigned.
     */
    public String getGzUserPhoto() {
        return gzUserPhoto;
    }

    public void setGzUserPhoto(String gzUserPhoto) {
        this.gzUserPhoto = gzUserPhoto;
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

    public String getFansCount() {
        return fansCount;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    public String getGuanzhuCount() {
        return guanzhuCount;
    }

    public void setGuanzhuCount(String guanzhuCount) {
        this.guanzhuCount = guanzhuCount;
    }

    public String getIsGuanzhu() {
        return isGuanzhu;
    }

    public void setIsGuanzhu(String isGuanzhu) {
        this.isGuanzhu = isGuanzhu;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }
}
