package com.torremex.app.modules.message.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Users that may join a group, under one pinyin initial.
 */
public class ContactsIMEntity implements Serializable {
    private String pinyinFirst;
    private List<UserListBean> userList;

    public String getPinyinFirst() {
        return pinyinFirst;
    }

    public List<UserListBean> getUserList() {
        return userList;
    }

    /**
     * One user; selected is the check box state on the pick screen and is not sent.
     */
    public static class UserListBean implements Serializable {
        private String userId;
        private String userName;
        private String photo;
        private boolean selected;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getPhoto() {
            return photo;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
