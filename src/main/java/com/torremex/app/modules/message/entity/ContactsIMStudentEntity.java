/*
 * Holds one initial-letter section of the classmate list: the letter and the classmates under it,
 * each with an id, full name, avatar and follow flag. Only the follow flag has a setter, so every
 * other field can be filled only by reflection-based deserialization.
 */
package com.torremex.app.modules.message.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Classmates under one pinyin initial.
 */
public class ContactsIMStudentEntity implements Serializable {
    private String pinyinFirst;
    private List<StudentListBean> studentList;

    public String getPinyinFirst() {
        return pinyinFirst;
    }

    public List<StudentListBean> getStudentList() {
        return studentList;
    }

    /**
     * isGuanzhu is "1" when the current user follows this one.
     */
    public static class StudentListBean implements Serializable {
        private String userId;
        private String userFullName;
        private String userAvatar;
        /**
         * Kept as a string rather than a boolean, so code that checks it must compare with the
         * literal "1".
         */
        private String isGuanzhu;

        public String getUserId() {
            return userId;
        }

        public String getUserFullName() {
            return userFullName;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getIsGuanzhu() {
            return isGuanzhu;
        }

        /**
         * The only setter, so the follow state can change in place without rebuilding the entity.
         */
        public void setIsGuanzhu(String isGuanzhu) {
            this.isGuanzhu = isGuanzhu;
        }
    }
}
