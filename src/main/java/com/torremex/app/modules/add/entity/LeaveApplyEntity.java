package com.torremex.app.modules.add.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The current user's leave requests: waitApplyList holds the pending ones (status "0"),
 * applyList all others.
 */
public class LeaveApplyEntity implements Serializable {

    private List<ApplyListBean> waitApplyList;
    private List<ApplyListBean> applyList;

    public List<ApplyListBean> getWaitApplyList() {
        return waitApplyList;
    }

    public void setWaitApplyList(List<ApplyListBean> waitApplyList) {
        this.waitApplyList = waitApplyList;
    }

    public List<ApplyListBean> getApplyList() {
        return applyList;
    }

    public void setApplyList(List<ApplyListBean> applyList) {
        this.applyList = applyList;
    }

    /**
     * One leave request for one lesson. status: "0" pending, "1" approved, "2" rejected,
     * "3" cancelled, "-1" expired.
     */
    public static class ApplyListBean implements Serializable {

        private String id;
        private String scheduleId;
        private String userName;
        private String userAvatar;
        private String courseName;
        private String className;
        private String leaveDate;
        private String weekDay;
        private String leaveTime;
        private String leaveCourseHour;
        private String reason;
        private String status;
        private String createDate;
        private String approveUserName;
        private String approveDateTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getScheduleId() {
            return scheduleId;
        }

        public void setScheduleId(String scheduleId) {
            this.scheduleId = scheduleId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getLeaveDate() {
            return leaveDate;
        }

        public void setLeaveDate(String leaveDate) {
            this.leaveDate = leaveDate;
        }

        public String getWeekDay() {
            return weekDay;
        }

        public void setWeekDay(String weekDay) {
            this.weekDay = weekDay;
        }

        public String getLeaveTime() {
            return leaveTime;
        }

        public void setLeaveTime(String leaveTime) {
            this.leaveTime = leaveTime;
        }

        public String getLeaveCourseHour() {
            return leaveCourseHour;
        }

        public void setLeaveCourseHour(String leaveCourseHour) {
            this.leaveCourseHour = leaveCourseHour;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getApproveUserName() {
            return approveUserName;
        }

        public void setApproveUserName(String approveUserName) {
            this.approveUserName = approveUserName;
        }

        public String getApproveDateTime() {
            return approveDateTime;
        }

        public void setApproveDateTime(String approveDateTime) {
            this.approveDateTime = approveDateTime;
        }
    }
}
