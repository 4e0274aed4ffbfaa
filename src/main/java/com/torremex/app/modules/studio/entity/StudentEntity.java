/*
 * Groups students under a course and class name, or under a pinyinFirst key. Each StudentListBean
 * gives one student's id, names, pictures, mobile number, remarks and introduction. All fields are
 * read-only strings except userIntroduction, which can be replaced after loading.
 */
package com.torremex.app.modules.studio.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A class (or a pinyin group) with its students.
 */
public class StudentEntity implements Serializable {
    private String courseName;
    private String className;
    private String pinyinFirst;
    /**
     * Null if absent; it must be a Serializable list for the whole group to serialize.
     */
    private List<StudentListBean> studentList;

    public String getCourseName() {
        return courseName;
    }

    public String getClassName() {
        return className;
    }

    public String getPinyinFirst() {
        return pinyinFirst;
    }

    public List<StudentListBean> getStudentList() {
        return studentList;
    }

    /**
     * Nested and Serializable so a whole group, students included, can be serialized as one
     * object.
     */
    public static class StudentListBean implements Serializable {
        private String userId;
        private String userFullName;
        private String userAvatar;
        private String userPhoto;
        private String name;
        private String mobile;
        private String remarks;
        private String userIntroduction;

        public String getUserId() {
            return userId;
        }

        public String getUserFullName() {
            return userFullName;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getUserIntroduction() {
            return userIntroduction;
        }

        /**
         * The only setter in this file; getUserIntroduction() returns the new text afterwards.
         */
        public void setUserIntroduction(String userIntroduction) {
            this.userIntroduction = userIntroduction;
        }
    }
}
