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

    public void setStuGroupId(String stuGroupId) {
        this.stuGroupId = stuGroupId;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getTotalPay() {
        return totalPay;
    }

    public void setTotalPay(String totalPay) {
        this.totalPay = totalPay;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getIsClose() {
        return isClose;
    }

    public void setIsClose(String isClose) {
        this.isClose = isClose;
    }

    public String getIsExpire() {
        return isExpire;
    }

    public void setIsExpire(String isExpire) {
        this.isExpire = isExpire;
    }

    public String getCourseSituation() {
        return courseSituation;
    }

    public void setCourseSituation(String courseSituation) {
        this.courseSituation = courseSituation;
    }

    public List<ClassStuListBean> getClassStuList() {
        return classStuList;
    }

    public void setClassStuList(List<ClassStuListBean> classStuList) {
        this.classStuList = classStuList;
    }

    public List<ScheduleListBean> getScheduleList() {
        return scheduleList;
    }

    public void setScheduleList(List<ScheduleListBean> scheduleList) {
        this.scheduleList = scheduleList;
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

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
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

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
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

        public String getRoom() {
            return room;
        }

        public void setRoom(String room) {
            this.room = room;
        }
    }
}
