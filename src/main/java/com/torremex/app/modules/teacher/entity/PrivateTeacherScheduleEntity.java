/*
 * One availability group in an editable list: unlike most entities here it has setters for the
 * times, course and dates, so a screen can fill in a new group field by field. privateGroupId has
 * no setter, so a group created in the app keeps it null, while edit marks it as not yet saved.
 */
package com.torremex.app.modules.teacher.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A private lesson availability group of the current teacher; edit marks one being added on
 * screen, not yet saved.
 */
public class PrivateTeacherScheduleEntity implements Serializable {
    private String privateGroupId;
    private String startTime;
    private String endTime;
    private String courseName;
    /**
     * courseName is a single String while courseIdList may hold several ids; both list setters
     * store the given list itself, so later changes to that list show here.
     */
    private List<String> courseIdList;
    private List<String> dateList;
    /**
     * startTime, endTime, dateList and courseIdList have the same names and types as the fields of
     * AddTeacherScheduleQo.AddListBean.
     */
    private boolean edit;

    public String getPrivateGroupId() {
        return privateGroupId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public List<String> getCourseIdList() {
        return courseIdList;
    }

    public void setCourseIdList(List<String> courseIdList) {
        this.courseIdList = courseIdList;
    }

    public List<String> getDateList() {
        return dateList;
    }

    public void setDateList(List<String> dateList) {
        this.dateList = dateList;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }
}
