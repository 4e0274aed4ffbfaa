package com.torremex.app.modules.teacher.entity;

import java.io.Serializable;

/**
 * A private course the teacher may give; selected is the pick state.
 */
public class TeacherSelectCourseEntity implements Serializable {
    private String courseId;
    private String courseName;
    private boolean selected;

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
