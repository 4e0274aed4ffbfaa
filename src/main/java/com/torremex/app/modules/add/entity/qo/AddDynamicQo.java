/*
 * Carries the fields sent when posting a dynamic: the text, picture, video, type and format, the
 * visibility, a link name and address, and the company and office ids. Every field is a String
 * with a plain getter and setter, and there is no validation or default, so any field left unset
 * stays null. DynamicAddModel passes an instance unchanged to TeacherService.addDynamic, and
 * DynamicAddPresenter fills officeId just before that call.
 */
package com.torremex.app.modules.add.entity.qo;

import java.io.Serializable;

public class AddDynamicQo implements Serializable {

    private String companyId;
    private String format;
    private String dynamicPicture;
    private String dynamicType;
    private String dynamicVideo;
    private String dynamicWords;
    private String visible; // 可见
    /**
     * Set by DynamicAddPresenter.addComment from the stored OFFICE_BEAN when one exists, which
     * replaces any value the caller set; otherwise the caller's value, possibly null, is sent.
     */
    private String officeId; // 班级id

    private String hrefname;//链接名字
    private String hrefUrl;//链接地址


    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getDynamicPicture() {
        return dynamicPicture;
    }

    public void setDynamicPicture(String dynamicPicture) {
        this.dynamicPicture = dynamicPicture;
    }

    public String getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(String dynamicType) {
        this.dynamicType = dynamicType;
    }

    public String getDynamicVideo() {
        return dynamicVideo;
    }

    public void setDynamicVideo(String dynamicVideo) {
        this.dynamicVideo = dynamicVideo;
    }

    public String getDynamicWords() {
        return dynamicWords;
    }

    public void setDynamicWords(String dynamicWords) {
        this.dynamicWords = dynamicWords;
    }

    public String getOfficeId() {
        return officeId;
    }

    public void setOfficeId(String officeId) {
        this.officeId = officeId;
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
}
