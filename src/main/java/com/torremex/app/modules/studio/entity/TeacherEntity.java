/*
 * Holds a teacher's id, name, avatar, photo, introduction and course, all as strings with getters
 * only, so values come from deserialization and missing ones read as null.
 */
package com.torremex.app.modules.studio.entity;

import java.io.Serializable;

/**
 * A teacher of the studio.
 */
public class TeacherEntity implements Serializable {
    private String userId;
    private String userFullName;
    private String userAvatar;
    private String userPhoto;
    private String userIntroduction;
    /**
     * Kept as one plain string.
     */
    private String course;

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

    public String getUserIntroduction() {
        return userIntroduction;
    }

    public String getCourse() {
        return course;
    }
}
