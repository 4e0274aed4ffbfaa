package com.torremex.app.modules.user.entity;

import java.io.Serializable;

/**
 * One of my own comments or replies (api/c/comment/my/getVideoList). type is "comment" or "reply":
 * a reply is deleted by replyId, a comment by commentId. commentType is the commented object's
 * kind ("201"/"202" dynamics, else a video) and object describes that object.
 */
public class MyCommentListEntity implements Serializable {

    private String commentId;
    private String replyId;
    private String type;
    private String commentType;
    private String content;
    private String createDate;
    private ObjectBean object;

    public String getCommentId() {
        return commentId;
    }

    public String getReplyId() {
        return replyId;
    }

    public String getType() {
        return type;
    }

    public String getCommentType() {
        return commentType;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public ObjectBean getObject() {
        return object;
    }

    /**
     * The commented object: id, kind, title, text (a video's CC id for videos) and cover image.
     */
    public static class ObjectBean implements Serializable {

        private String id;
        private String type;
        private String title;
        private String content;
        private String imagePath;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImagePath() {
            return imagePath;
        }
    }
}
