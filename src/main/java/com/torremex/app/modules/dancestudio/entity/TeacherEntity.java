/*
 * Three string fields with getters only and no setters or constructor, so each stays null unless
 * filled by reflection, such as deserialization.
 */
package com.torremex.app.modules.dancestudio.entity;

import java.io.Serializable;

/**
 * A teacher of the old dance-room teacher list.
 */
public class TeacherEntity implements Serializable {
    private String bgPhoto;
    private String userFullName;
    private String course;

    public String getBgPhoto() {
        return bgPhoto;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public String getCourse() {
        return course;
    }
}
