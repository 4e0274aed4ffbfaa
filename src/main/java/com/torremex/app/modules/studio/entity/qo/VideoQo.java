package com.torremex.app.modules.studio.entity.qo;

import java.io.Serializable;

/**
 * Request body of one playable object of the given type.
 */
public class VideoQo implements Serializable {
    private String objectId;
    private String type;

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
