/*
 * Holds one private note as three String fields with getters and setters, storing values unchanged
 * and without checks.
 */
package com.torremex.app.modules.message.entity;

public class PrivateNoteEntity {
    private String privateDate;
    private String privateContent;
    /**
     * privateShow is text, not a boolean, and no allowed values are fixed here.
     */
    private String privateShow;

    public String getPrivateContent() {
        return privateContent;
    }

    public void setPrivateContent(String privateContent) {
        this.privateContent = privateContent;
    }

    public String getPrivateDate() {
        return privateDate;
    }

    public void setPrivateDate(String privateDate) {
        this.privateDate = privateDate;
    }

    public String getPrivateShow() {
        return privateShow;
    }

    public void setPrivateShow(String privateShow) {
        this.privateShow = privateShow;
    }
}
