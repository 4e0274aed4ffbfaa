/*
 * Read-only holder of a course's id, name and class list; classList is typed List<Object>, so any
 * caller must cast each element to the type it actually holds.
 */
package com.torremex.app.modules.teacher.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A course of the studio with its classes.
 */
public class AddStudentCourseEntity implements Serializable {
    private String id;
    private String name;
    private List<Object> classList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Object> getClassList() {
        return classList;
    }
}
