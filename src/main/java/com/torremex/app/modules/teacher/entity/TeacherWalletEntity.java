/*
 * Holds the teacher's pay summary as four String figures plus one CourseClassListBean per class
 * with its hour price and hour counts. Nothing here computes; any total has to be parsed out of
 * the Strings.
 */
package com.torremex.app.modules.teacher.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The current teacher's pay: this month's and this year's figures and the hours per class.
 */
public class TeacherWalletEntity implements Serializable {
    /**
     * nowMonthKsf, nowMonthTc and the two salary figures are Strings under their names as is, so
     * they are shown or parsed by callers.
     */
    private String nowMonthKsf;
    private String nowMonthTc;
    private String monthNopaySalary;
    private String yearPaySalary;
    private List<CourseClassListBean> courseClassList;

    public String getNowMonthKsf() {
        return nowMonthKsf;
    }

    public String getNowMonthTc() {
        return nowMonthTc;
    }

    public String getMonthNopaySalary() {
        return monthNopaySalary;
    }

    public String getYearPaySalary() {
        return yearPaySalary;
    }

    public List<CourseClassListBean> getCourseClassList() {
        return courseClassList;
    }

    /**
     * advanced is "1" for an advanced class.
     */
    public static class CourseClassListBean implements Serializable {
        private String classId;
        private String courseName;
        private String className;
        private String hourPrice;
        /**
         * A String flag, so test it with "1".equals(getAdvanced()), which is false for null.
         */
        private String advanced;
        /**
         * Hours per month and per year are Strings; multiplying by hourPrice needs parsing, e.g.
         * "12" hours at "50" gives 600 only once both are numbers.
         */
        private String courseMonthHour;
        private String courseYearHour;

        public String getClassId() {
            return classId;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getClassName() {
            return className;
        }

        public String getHourPrice() {
            return hourPrice;
        }

        public String getAdvanced() {
            return advanced;
        }

        public String getCourseMonthHour() {
            return courseMonthHour;
        }

        public String getCourseYearHour() {
            return courseYearHour;
        }
    }
}
