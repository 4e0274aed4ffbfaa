package com.torremex.app.modules.teacher.entity;

import java.io.Serializable;

/**
 * A student of today's lesson; enabled is false once clocked in, selected is the pick state.
 */
public class ClockInClassStudentEntity implements Serializable {
    private String studentId;
    private String name;
    private String mobile;
    private boolean selected;
    private boolean enabled;

    public String getStudentId() {
        return studentId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
