/*
 * Result of a lookup by mobile: the matched user's name plus a list of lessons, each a
 * ScheduleListBean. Only the nested beans can change, and only in their selected flag, so a screen
 * can mark lessons in place without copying the list.
 */
package com.torremex.app.modules.teacher.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The student found by mobile and that student's lessons.
 */
public class ClockInQueryEntity implements Serializable {
    private String userName;
    /**
     * May be null when the source gave no list; the getter returns this same list object, so a
     * change to one of its beans shows for every holder of this entity.
     */
    private List<ScheduleListBean> scheduleList;

    public String getUserName() {
        return userName;
    }

    public List<ScheduleListBean> getScheduleList() {
        return scheduleList;
    }

    /**
     * selected is the pick state.
     */
    public static class ScheduleListBean implements Serializable {
        private String scheduleId;
        private String courseName;
        private String className;
        private String weekDay;
        private String studyStartTime;
        private String studyEndTime;
        /**
         * Defaults to false; weekDay and the times stay Strings exactly as received, and nothing
         * here parses or checks them.
         */
        private boolean selected;

        public String getScheduleId() {
            return scheduleId;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getClassName() {
            return className;
        }

        public String getWeekDay() {
            return weekDay;
        }

        public String getStudyStartTime() {
            return studyStartTime;
        }

        public String getStudyEndTime() {
            return studyEndTime;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
