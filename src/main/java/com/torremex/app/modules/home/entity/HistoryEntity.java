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

    public String getType() {
        return type;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getVideoExplain() {
        return videoExplain;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
