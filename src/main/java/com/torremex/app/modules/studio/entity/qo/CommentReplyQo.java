package com.torremex.app.modules.studio.entity.qo;

import com.torremex.app.base.PageQo;

import java.io.Serializable;

/**
 * Paged request body of the replies to one comment.
 */
public class CommentReplyQo extends PageQo {
    private String commentId;

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }
}
