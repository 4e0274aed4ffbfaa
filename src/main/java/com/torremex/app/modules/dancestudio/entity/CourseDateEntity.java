package com.torremex.app.modules.dancestudio.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A week of the old timetable: the week shown (weekVo), the weeks to choose from (weekVos) and
 * its days, each with its lessons.
 */
public class CourseDateEntity implements Serializable {
    private WeekVoBean weekVo;
    private List<WeekVoBean> weekVos;
    private List<CourseDateVosBean> courseDateVos;

    public WeekVoBean getWeekVo() {
        return weekVo;
    }

    public List<WeekVoBean> getWeekVos() {
        return weekVos;
    }

    public List<CourseDateVosBean> getCourseDateVos() {
        return courseDateVos;
    }

    /**
     * number is the week's number from the term start; time is its label.
     */
    public static class WeekVoBean implements Serializable {
        private int number;
        private String time;

        public int getNumber() {
            return number;
        }

        public String getTime() {
            return time;
        }
    }

    /**
     * A day: its date, its weekday (1 Monday to 7 Sunday) and its lessons.
     */
    public static class CourseDateVosBean implements Serializable {
        private String courseTime;
        private int week;
        private List<CourseEntity> courseVos;

        public String getCourseTime() {
            return courseTime;
        }

        public int getWeek() {
            return week;
        }

        public List<CourseEntity> getCourseVos() {
            return courseVos;
        }
    }
}
