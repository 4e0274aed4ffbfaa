/*
 * Keeps a lesson's roster as two lists of the same DakaListBean type, so code written for the
 * clocked-in list works unchanged on the not-yet-clocked-in list.
 */
package com.torremex.app.modules.teacher.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A lesson's roster: students clocked in and students still to clock in.
 */
public class ClockInTodayEntity implements Serializable {
    private List<DakaListBean> yidakaList;
    private List<DakaListBean> weidakaList;

    public List<DakaListBean> getYidakaList() {
        return yidakaList;
    }

    public List<DakaListBean> getWeidakaList() {
        return weidakaList;
    }

    /**
     * Each entry carries only a name and a courseSituation text; neither the lists nor the entries
     * can be changed through this class.
     */
    public static class DakaListBean implements Serializable {
        private String name;
        private String courseSituation;

        public String getName() {
            return name;
        }

        public String getCourseSituation() {
            return courseSituation;
        }
    }
}
