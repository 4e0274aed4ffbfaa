/*
 * Read-only record of one taught lesson: its date, weekday, start and end, hours, fee and student
 * counts. Every value is a String, so rates or totals must be parsed first; for example
 * clockStuCount "8" and allStuCount "10" give 8 of 10 only after Integer.parseInt on each.
 */
package com.torremex.app.modules.teacher.entity;

import java.io.Serializable;

/**
 * A lesson the teacher gave a class, with its clock-ins and fee.
 */
public class TeacherCourseHourEntity implements Serializable {
    private String weekDay;
    private String startTime;
    private String endTime;
    private String hour;
    private String totalFee;
    private String scheduleDate;
    private String clockStuCount;
    private String allStuCount;

    public String getWeekDay() {
        return weekDay;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getHour() {
        return hour;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public String getClockStuCount() {
        return clockStuCount;
    }

    public String getAllStuCount() {
        return allStuCount;
    }
}
