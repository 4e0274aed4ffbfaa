/*
 * Carries one course section's id, type, title, cover image and length. Everything is read-only
 * String data, including totalTime, which is not parsed into a duration here.
 */
package com.torremex.app.modules.home.entity;

import java.io.Serializable;

/**
 * One section (video) of an online course.
 */
public class SectionEntity implements Serializable {

    private String videoId;
    private String type;
    private String videoName;
    private String videoImage;
    /**
     * Text only; any formatting or arithmetic on the length is left to callers.
     */
    private String totalTime;

    public String getVideoId() {
        return videoId;
    }

    public String getType() {
        return type;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public String getTotalTime() {
        return totalTime;
    }
}
