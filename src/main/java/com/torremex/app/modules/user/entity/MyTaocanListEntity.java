package com.torremex.app.modules.user.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One card (套餐) of the student (api/c/center/taocan): money fields are display Strings,
 * dates "yyyy-MM-dd", isClose/isExpire "1" when the card is closed/expired. classStuList holds
 * the classes the card is used in and scheduleList the weekly lessons of those classes.
 */
public class MyTaocanListEntity implements Serializable {

    private String stuGroupId;
    private String cardName;
    private String balance;
    private String totalPay;
    private String discountPrice;
    private String payType;
    private String startDate;
    private String endDate;
    private String isClose;
    private String isExpire;
    private String courseSituation;
    private List<ClassStuListBean> classStuList;
    private List<ScheduleListBean> scheduleList;

    public String getStuGroupId() {
        return stuGroupId;
    }

    public String getCardName() {
        return cardName;
    }

    public String getBalance() {
        return balance;
    }

    public String getTotalPay() {
        return totalPay;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getPayType() {
        return payType;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getIsClose() {
        return isClose;
    }

    public String getIsExpire() {
        return isExpire;
    }

    public String getCourseSituation() {
        return courseSituation;
    }

    public List<ClassStuListBean> getClassStuList() {
        return classStuList;
    }

    public List<ScheduleListBean> getScheduleList() {
        return scheduleList;
    }

    /**
     * A class the card is used in.
     */
    public static class ClassStuListBean implements Serializable {

        private String courseName;
        private String className;

        public String getCourseName() {
            return courseName;
        }

        public String getClassName() {
            return className;
        }
    }

    /**
     * A weekly lesson: week is the weekday label, times "HH:mm".
     */
    public static class ScheduleListBean implements Serializable {

        private String courseName;
        private String className;
        private String week;
        private String startTime;
        private String endTime;
        private String room;

        public String getCourseName() {
            return courseName;
        }

        public String getClassName() {
            return className;
        }

        public String getWeek() {
            return week;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getRoom() {
            return room;
        }
    }
}
