/*
 * Plain holder for two String values, notReadCount and topPhoto, with getters and setters. The
 * count is kept as a String, so callers must parse it themselves to get a number.
 */
package com.torremex.app.modules.circleoffriends.entity;

public class DynamicNotReadEntity {

    private String notReadCount;
    private String topPhoto;

    public String getNotReadCount() {
        return notReadCount;
    }

    public void setNotReadCount(String notReadCount) {
        this.notReadCount = notReadCount;
    }

    public String getTopPhoto() {
        return topPhoto;
    }

    public void setTopPhoto(String topPhoto) {
        this.topPhoto = topPhoto;
    }
}
