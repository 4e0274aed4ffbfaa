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

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public ObjectBean getObject() {
        return object;
    }

    public void setObject(ObjectBean object) {
        this.object = object;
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

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }
    }
}
