/*
 * Request body holding a company id and a list of AddListBean groups, each a time range applied
 * across a set of dates and courses. Every field is set-only.
 */
package com.torremex.app.modules.teacher.entity.qo;

import java.io.Serializable;
import java.util.List;

/**
 * Request body that adds private lesson availability groups.
 */
public class AddTeacherScheduleQo implements Serializable {
    private String companyId;
    /**
     * The list is stored as given, so later changes to it show here.
     */
    private List<AddListBean> addList;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setAddList(List<AddListBean> addList) {
        this.addList = addList;
    }

    /**
     * A time range on each of dateList, for each course of courseIdList.
     */
    public static class AddListBean implements Serializable {
        private String startTime;
        private String endTime;
        /**
         * A bean with 3 dates and 2 courses describes 6 date and course pairings under the one
         * time range.
         */
        private List<String> dateList;
        private List<String> courseIdList;

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setDateList(List<String> dateList) {
            this.dateList = dateList;
        }

        public void setCourseIdList(List<String> courseIdList) {
            this.courseIdList = courseIdList;
        }
    }
}
