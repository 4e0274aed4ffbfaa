package com.torremex.app.modules.studio.entity.qo;

import java.io.Serializable;

/**
 * Request body that reports an object of the given type ("301" is a comment).
 */
public class AddReportQo implements Serializable {
    private String objectId;
    private String type;

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
