/*
 * Write-only request body. Three setters fill the comment id, reply text and target user id, and
 * there are no getters, so only serialization reads them. Unset fields stay null.
 */
package com.torremex.app.modules.studio.entity.qo;

import java.io.Serializable;

/**
 * Request body that replies to a comment, addressed to replyUserId.
 */
public class AddReplyCommentQo implements Serializable {
    private String commentId;
    private String replyContent;
    private String replyUserId;

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }
}
