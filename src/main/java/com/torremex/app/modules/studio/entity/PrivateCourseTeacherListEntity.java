/*
 * Groups teachers under one private course, and every field is readable and writable, so the
 * object can be built or edited in code as well as filled from data. Setters store values as
 * given, including the teacher list reference itself, so later changes to that list show through
 * getTeachers().
 */
package com.torremex.app.modules.studio.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A private course with the teachers who give it.
 */
public class PrivateCourseTeacherListEntity implements Serializable {
    private String courseId;
    private String courseName;
    /**
     * Null unless set or supplied; each TeachersBean keeps its own privateCourseId apart from this
     * courseId.
     */
    private List<TeachersBean> teachers;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public List<TeachersBean> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<TeachersBean> teachers) {
        this.teachers = teachers;
    }

    /**
     * Static and Serializable so the course can be serialized together with its teachers.
     */
    public static class TeachersBean implements Serializable {
        private String teacherId;
        private String teacherName;
        private String privateCourseId;

        public String getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(String teacherId) {
            this.teacherId = teacherId;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getPrivateCourseId() {
            return privateCourseId;
        }

        public void setPrivateCourseId(String privateCourseId) {
            this.privateCourseId = privateCourseId;
        }
    }
}
