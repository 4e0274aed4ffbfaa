/*
 * Holds one comment as read from serialized data: its id, text, creation date, author and a list
 * of replies. ReplyListBean reuses UserBean for both the reply's author and its target, so one
 * user shape serves three places. Fields have getters only, so only serialization or reflection
 * can fill them, and any missing value reads as null, or as 0 for replyCount.
 */
package com.torremex.app.modules.studio.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A comment with its first replies; replyCount counts them all.
 */
public class CommentListEntity implements Serializable {
    private String commentId;
    private String commentContent;
    private String createDate;
    /**
     * Separate from replyList; nothing here ties the two together.
     */
    private int replyCount;
    /**
     * May be null when absent. Serializing this object needs a Serializable list implementation
     * such as ArrayList.
     */
    private List<ReplyListBean> replyList;
    private UserBean user;

    public String getCommentId() {
        return commentId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public List<ReplyListBean> getReplyList() {
        return replyList;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * Holds author data for both comments and replies.
     */
    public static class UserBean implements Serializable {
        private String userId;
        private String userFullName;
        private String userAvatar;

        public String getUserId() {
            return userId;
        }

        public String getUserFullName() {
            return userFullName;
        }

        public String getUserAvatar() {
            return userAvatar;
        }
    }

    /**
     * A reply; replyUser is whom it answers and may be null.
     */
    public static class ReplyListBean implements Serializable {
        private String replyId;
        private String replyContent;
        private String createDate;
        private UserBean user;
        private UserBean replyUser;

        public String getReplyId() {
            return replyId;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public String getCreateDate() {
            return createDate;
        }

        public UserBean getUser() {
            return user;
        }

        public UserBean getReplyUser() {
            return replyUser;
        }
    }
}
