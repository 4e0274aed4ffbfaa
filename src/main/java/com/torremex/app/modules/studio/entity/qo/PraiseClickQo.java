package com.torremex.app.modules.studio.entity.qo;

import java.io.Serializable;

/**
 * Request body that praises (praise 1) or unpraises (0) an object of the given type.
 */
public class PraiseClickQo implements Serializable {
    private String objectId;
    private String type;
    private int praise;

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPraise(int praise) {
        this.praise = praise;
    }
}
