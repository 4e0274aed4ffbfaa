/*
 * Holds one scheduled lesson and the current user's state for it, all as strings: ids, date and
 * weekday, course and class names, time range, room and status fields. There are getters only, so
 * values come from deserialization, and any missing one reads as null.
 */
package com.torremex.app.modules.studio.entity;

import java.io.Serializable;

/**
 * A lesson on one date. yueStatus and leaveStatus are the booking and leave states of the
 * current user; kexiao is the lesson's hours.
 */
public class TimetableEntity implements Serializable {
    private String scheduleId;
    private String scheduleDate;
    private String week;
    private String courseName;
    private String className;
    private String startTime;
    private String endTime;
    private String room;
    /**
     * A string, so arithmetic on it needs parsing first.
     */
    private String kexiao;
    /**
     * Status codes are strings, so compare them with equals().
     */
    private String yueStatus;
    private String leaveStatus;
    private String leaveId;
    private String shangke;
    /**
     * Null when the data carries no video id.
     */
    private String videoId;

    public String getScheduleId() {
        return scheduleId;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public String getWeek() {
        return week;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getClassName() {
        return className;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getRoom() {
        return room;
    }

    public String getKexiao() {
        return kexiao;
    }

    public String getYueStatus() {
        return yueStatus;
    }

    public String getLeaveStatus() {
        return leaveStatus;
    }

    public String getLeaveId() {
        return leaveId;
    }

    public String getShangke() {
        return shangke;
    }

    public String getVideoId() {
        return videoId;
    }
}
