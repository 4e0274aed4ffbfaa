package com.torremex.app.modules.user.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * A dynamic the viewed user praised (api/c/praise/queryByUser), shaped like a circle dynamic.
 * dynamicType ("201" text, "202" pictures, "203" video) is also the adapter's item type.
 */
public class UserLikeListEntity implements MultiItemEntity, Serializable {

    private String dynamicId;
    private String dynamicType;
    private String dynamicWords;
    private List<DynamicPictureListBean> dynamicPictureList;
    private String hrefname;
    private String hrefUrl;
    private String shareUrl;
    private String userId;
    private String userFullName;
    private String userAvatar;
    private String createDate;
    private String praiseNum;
    private String commentNum;
    private String isPraise;
    private String isFavorite;

    @Override
    public int getItemType() {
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

    public void setDynamicWords(String dynamicWords) {
        this.dynamicWords = dynamicWords;
    }

    public List<DynamicPictureListBean> getDynamicPictureList() {
        return dynamicPictureList;
    }

    public void setDynamicPictureList(List<DynamicPictureListBean> dynamicPictureList) {
        this.dynamicPictureList = dynamicPictureList;
    }

    public String getHrefname() {
        return hrefname;
    }

    public void setHrefname(String hrefname) {
        this.hrefname = hrefname;
    }

    public String getHrefUrl() {
        return hrefUrl;
    }

    public void setHrefUrl(String hrefUrl) {
        this.hrefUrl = hrefUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }

    public String getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    /**
     * One picture (for a video dynamic the first one is its cover).
     */
    public static class DynamicPictureListBean implements Serializable {

        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
