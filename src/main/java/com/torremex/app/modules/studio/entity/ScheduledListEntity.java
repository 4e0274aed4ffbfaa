/*
 * Carries one booking as strings: ids, teacher and room details, course name, date, time range and
 * a status code. Only the status can be changed after loading, through setScheduledStatus(), so
 * code can update a booking's state in place without reloading it.
 */
package com.torremex.app.modules.studio.entity;

import java.io.Serializable;

/**
 * A private lesson booking of the current user. scheduledStatus: 1 reserved, 2 pending,
 * 3 cancelled, 4 rejected.
 */
public class ScheduledListEntity implements Serializable {
    /**
     * The id of the booking itself, distinct from scheduleId below.
     */
    private String scheduledPrivateId;
    private String scheduleId;
    private String teacherName;
    private String teacherAvatar;
    private String classRoomName;
    private String courseName;
    private String startTime;
    private String endTime;
    private String scheduledDate;
    /**
     * A String, so compare codes with equals(), not ==; it is null if the data had none.
     */
    private String scheduledStatus;

    public String getScheduledPrivateId() {
        return scheduledPrivateId;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherAvatar() {
        return teacherAvatar;
    }

    public String getClassRoomName() {
        return classRoomName;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getScheduledDate() {
        return scheduledDate;
    }

    public String getScheduledStatus() {
        return scheduledStatus;
    }

    public void setScheduledStatus(String scheduledStatus) {
        this.scheduledStatus = scheduledStatus;
    }
}
