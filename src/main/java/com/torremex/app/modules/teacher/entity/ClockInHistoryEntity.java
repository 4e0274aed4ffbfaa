/*
 * Carries the student name and the course and class names of one recorded clock-in; all three are
 * read-only and may be null when not supplied.
 */
package com.torremex.app.modules.teacher.entity;

import java.io.Serializable;

/**
 * A recorded clock-in.
 */
public class ClockInHistoryEntity implements Serializable {
    private String name;
    private String courseName;
    private String className;

    public String getName() {
        return name;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getClassName() {
        return className;
    }
}
