package com.torremex.app.modules.dancestudio.entity;

import java.io.Serializable;

/**
 * A video of the old dance room. videoType 1 plays flat, 2 plays in VR; videoUrl is what is
 * played.
 */
public class VideoEntity implements Serializable {
    private int videoType;
    private String videoUrl;
    private String videoImage;
    private String videoName;
    private String videoUploadtime;

    public int getVideoType() {
        return videoType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoUploadtime() {
        return videoUploadtime;
    }
}
