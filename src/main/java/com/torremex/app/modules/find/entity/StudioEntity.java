package com.torremex.app.modules.find.entity;

import java.io.Serializable;

/**
 * A studio (office) of the find list (api/c/find/office/getVideoList): its name, images and remarks. Passed to StudioDetailsActivity as a Serializable extra.
 */
public class StudioEntity implements Serializable {

    private String officeId;
    private String name;
    private String image;
    private String avatar;
    private String bg;
    private String remarks;

    public String getOfficeId() {
        return officeId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBg() {
        return bg;
    }

    public String getRemarks() {
        return remarks;
    }
}
