package com.torremex.app.modules.studio.entity.qo;

import com.torremex.app.base.PageQo;

import java.io.Serializable;

/**
 * Paged request body of the comments on an object.
 */
public class CommentQo extends PageQo {
    private String objectId;

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
}
