/*
 * Carries one received comment as data only. It has getters and no setters, so only
 * reflection-based deserialization can fill it, and callers see the commented item only as an id
 * through ObjectBean.
 */
package com.torremex.app.modules.message.entity;

import java.io.Serializable;

/**
 * A comment someone wrote on the current user's content; object is the commented item.
 */
public class MyCommentEntity implements Serializable {
    private String commentType;
    private ObjectBean object;
    private String commentUserId;
    private String commentUserName;
    private String commentUserPhoto;
    /**
     * The date is kept as the raw string received; nothing here parses it.
     */
    private String createDate;

    public String getCommentType() {
        return commentType;
    }

    public ObjectBean getObject() {
        return object;
    }

    public String getCommentUserId() {
        return commentUserId;
    }

    public String getCommentUserName() {
        return commentUserName;
    }

    public String getCommentUserPhoto() {
        return commentUserPhoto;
    }

    public String getCreateDate() {
        return createDate;
    }

    /**
     * Wraps only the id of the commented item; none of the item's other details are kept.
     */
    public static class ObjectBean implements Serializable {
        private String id;

        public String getId() {
            return id;
        }
    }
}
