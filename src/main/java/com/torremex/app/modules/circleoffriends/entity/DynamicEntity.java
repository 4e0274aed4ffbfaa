/*
 * Bean for one circle-of-friends dynamic: its author, text, video, link, share URL, counts and
 * flags, all held as strings, plus its pictures as a list of DynamicPictureListBean. getItemType
 * turns dynamicType into the int that the multi-item adapter uses to choose a layout. Through
 * methods, only the id, the type and isFavorite can be changed from outside.
 */
package com.torremex.app.modules.circleoffriends.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One dynamic (post) of the circle of friends. Its list item type is its dynamicType: 201 text,
 * 202 text with pictures, 203 video (dynamicPictureList then holds the cover). Serializable, as
 * the feed is cached on the device.
 */
public class DynamicEntity implements MultiItemEntity, Serializable {

    private String dynamicId;
    private String dynamicType;
    private String dynamicWords;
    private String dynamicVideo;
    private String hrefname;
    private String hrefUrl;
    private String shareUrl;
    private String userId;
    private String userFullName;
    private String userAvatar;
    private String createDate;
    /**
     * The praise and comment counts are strings; code doing arithmetic on them must parse them
     * first.
     */
    private String praiseNum;
    private String commentNum;
    private String isPraise;
    private String isFavorite;
    /**
     * May be null. The getter returns this same list, so changes made through it change the
     * entity.
     */
    private List<DynamicPictureListBean> dynamicPictureList;

    @Override
    public int getItemType() {
        // "202" gives 202, while a null or non-numeric dynamicType, such as "20a", makes parseInt
        // throw NumberFormatException.
        return Integer.parseInt(dynamicType);
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(String dynamicType) {
        this.dynamicType = dynamicType;
    }

    public String getDynamicWords() {
        return dynamicWords;
    }

    public String getDynamicVideo() {
        return dynamicVideo;
    }

    public String getHrefname() {
        return hrefname;
    }

    public String getHrefUrl() {
        return hrefUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public String getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    public List<DynamicPictureListBean> getDynamicPictureList() {
        return dynamicPictureList;
    }

    /**
     * Serializable, so a DynamicEntity that holds pictures can be serialized whole.
     */
    public static class DynamicPictureListBean implements Serializable {

        private String img;

        public String getImg() {
            return img;
        }
    }
}
