package com.torremex.app.modules.studio.entity.qo;

import java.io.Serializable;

/**
 * Request body of one homework video.
 */
public class HomeworkVideoDetailQo implements Serializable {
    private String objectId;

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
}
