package com.torremex.app.modules.face.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Clock-in progress of one lesson: clockCount of stuCount students, and who they are. clockCount
 * is a decimal integer string.
 */
public class ScheduleClockEntity implements Serializable {

    private String clockCount;
    private String stuCount;
    private List<StuClockListBean> stuClockList;

    public String getClockCount() {
        return clockCount;
    }

    public String getStuCount() {
        return stuCount;
    }

    public List<StuClockListBean> getStuClockList() {
        return stuClockList;
    }

    public static class StuClockListBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }
    }
}
