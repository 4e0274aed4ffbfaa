/*
 * Holds one lesson for a clock-in pick list: ids and display text are read-only, and selected is
 * the only field the app can change, through setSelected. enabled has no setter, so it keeps the
 * value it was deserialized with, or false by default.
 */
package com.torremex.app.modules.teacher.entity;

import java.io.Serializable;

/**
 * One of today's lessons of the current teacher; enabled is false once fully clocked in,
 * selected is the pick state.
 */
public class ClockInCourseEntity implements Serializable {
    private String scheduleId;
    private String classId;
    private String courseName;
    private String className;
    private String studyStartTime;
    private String studyEndTime;
    /**
     * The student count is a String, so it must be parsed before any arithmetic or numeric
     * comparison.
     */
    private String classStudentCount;
    /**
     * Both flags default to false when the source data leaves them out.
     */
    private boolean selected;
    private boolean enabled;

    public String getScheduleId() {
        return scheduleId;
    }

    public String getClassId() {
        return classId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getClassName() {
        return className;
    }

    public String getStudyStartTime() {
        return studyStartTime;
    }

    public String getStudyEndTime() {
        return studyEndTime;
    }

    public String getClassStudentCount() {
        return classStudentCount;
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
