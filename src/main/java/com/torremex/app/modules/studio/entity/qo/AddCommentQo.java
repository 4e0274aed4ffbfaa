package com.torremex.app.modules.studio.entity.qo;

import java.io.Serializable;

/**
 * Request body that adds a comment to an object (a dynamic or a video) of the given type.
 */
public class AddCommentQo implements Serializable {
    private String objectId;
    private String type;
    private String content;

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
