package com.torremex.app.modules.studio.entity.qo;

import java.io.Serializable;

/**
 * Request body of the free slots of a teacher's private course on a date ("yyyy-MM-dd").
 */
public class CourseCanUseTimeQo implements Serializable {
    private String courseId;
    private String teacherId;
    private String scheduledDate;

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setScheduledDate(String scheduledDate) {
        this.scheduledDate = scheduledDate;
    }
}
