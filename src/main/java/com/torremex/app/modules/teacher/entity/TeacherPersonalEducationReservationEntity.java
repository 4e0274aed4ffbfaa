/*
 * Read-only view of one booking: who booked, which course and slot, which classroom, and who last
 * acted on it and when. shangkeTime, useClock and yueStatus keep their names as is, and all values
 * are Strings.
 */
package com.torremex.app.modules.teacher.entity;

import java.io.Serializable;

/**
 * A booking of one of the current teacher's private lesson slots. yueStatus: 1 pending,
 * 2 approved, 3 cancelled, 4 rejected, 5 expired.
 */
public class TeacherPersonalEducationReservationEntity implements Serializable {
    private String id;
    private String userName;
    private String userAvatar;
    private String courseName;
    private String shangkeTime;
    private String createDate;
    private String classroom;
    private String useClock;
    private String operator;
    private String updateTime;
    /**
     * A String code, so branching on it should use "1".equals(getYueStatus()) and the like, which
     * also handles null without throwing.
     */
    private String yueStatus;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getShangkeTime() {
        return shangkeTime;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getClassroom() {
        return classroom;
    }

    public String getUseClock() {
        return useClock;
    }

    public String getOperator() {
        return operator;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getYueStatus() {
        return yueStatus;
    }
}
