/*
 * Holds the server's reply listing the current user's leave requests, split into two lists of
 * ApplyListBean. Each bean describes leave from one lesson: who asked, which course and class, the
 * date, weekday and time, the reason, the status, and who approved it and when. Neither class has
 * setters, so values arrive only through reflective JSON deserialization, and each field name must
 * match its JSON key as it stands.
 */
package com.torremex.app.modules.add.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The current user's leave requests: waitApplyList holds the pending ones (status "0"),
 * applyList all others.
 */
public class LeaveApplyEntity implements Serializable {

    /**
     * Either list is null when the reply leaves that key out, so check before iterating.
     */
    private List<ApplyListBean> waitApplyList;
    private List<ApplyListBean> applyList;

    public List<ApplyListBean> getWaitApplyList() {
        return waitApplyList;
    }

    public List<ApplyListBean> getApplyList() {
        return applyList;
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
        /**
         * leaveDate, weekDay and leaveTime are kept as the strings the server sends, and nothing
         * here parses or validates them.
         */
        private String leaveDate;
        private String weekDay;
        private String leaveTime;
        private String leaveCourseHour;
        private String reason;
        /**
         * The status is a string, so compare it with equals against values such as "0" or "-1".
         * Using == or parsing it as a number would go wrong.
         */
        private String status;
        private String createDate;
        private String approveUserName;
        private String approveDateTime;

        public String getId() {
            return id;
        }

        public String getScheduleId() {
            return scheduleId;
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

        public String getClassName() {
            return className;
        }

        public String getLeaveDate() {
            return leaveDate;
        }

        public String getWeekDay() {
            return weekDay;
        }

        public String getLeaveTime() {
            return leaveTime;
        }

        public String getLeaveCourseHour() {
            return leaveCourseHour;
        }

        public String getReason() {
            return reason;
        }

        /**
         * Returns null when the reply has no status, so compare with the literal first, as in
         * "0".equals(getStatus()).
         */
        public String getStatus() {
            return status;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getApproveUserName() {
            return approveUserName;
        }

        public String getApproveDateTime() {
            return approveDateTime;
        }
    }
}
