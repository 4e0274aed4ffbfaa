/*
 * Carries one praise received, shaped like the comment record: type, the praiser's id, name and
 * photo, the date, and the praised item as an ObjectBean holding only its id. It has no setters,
 * so only deserialization fills it.
 */
package com.torremex.app.modules.message.entity;

import java.io.Serializable;

/**
 * A praise someone gave the current user's content; object is the praised item.
 */
public class PraiseListEntity implements Serializable {
    private String praiseType;
    private ObjectBean object;
    private String praiseUserId;
    private String praiseUserName;
    private String praiseUserPhoto;
    private String createDate;

    public String getPraiseType() {
        return praiseType;
    }

    public ObjectBean getObject() {
        return object;
    }

    public String getPraiseUserId() {
        return praiseUserId;
    }

    public String getPraiseUserName() {
        return praiseUserName;
    }

    public String getPraiseUserPhoto() {
        return praiseUserPhoto;
    }

    public String getCreateDate() {
        return createDate;
    }

    /**
     * Its own nested type, separate from MyCommentEntity.ObjectBean even though both hold a single
     * id.
     */
    public static class ObjectBean implements Serializable {
        private String id;

        public String getId() {
            return id;
        }
    }
}
