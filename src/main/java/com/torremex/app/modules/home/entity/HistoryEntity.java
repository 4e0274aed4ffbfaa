package com.torremex.app.modules.home.entity;

import java.io.Serializable;

/**
 * One watch-history row. selected is the list's own checkbox state and is not sent by the server.
 */
public class HistoryEntity implements Serializable {

    private String objectId;
    private String type;
    private String imagePath;
    private String videoExplain;
    private boolean selected;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getVideoExplain() {
        return videoExplain;
    }

    public void setVideoExplain(String videoExplain) {
        this.videoExplain = videoExplain;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
