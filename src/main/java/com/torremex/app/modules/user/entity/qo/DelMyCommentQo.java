package com.torremex.app.modules.user.entity.qo;

import java.io.Serializable;

/**
 * Request body of api/c/comment/delete: id is the comment or reply id, type "comment" or "reply".
 */
public class DelMyCommentQo implements Serializable {

    private String id;
    private String type;

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
