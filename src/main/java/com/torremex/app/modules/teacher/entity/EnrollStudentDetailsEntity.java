/*
 * Read-only profile of one enrolled member: personal fields, a face picture reference and a list
 * of cards, each card listing the course and class pairs it covers. Every value, dates and money
 * included, is a String, so formatting and arithmetic are left to callers. No setters exist at any
 * level, so nothing here changes after deserialization.
 */
package com.torremex.app.modules.teacher.entity;

import java.io.Serializable;
import java.util.List;

/**
 * An enrolled member with all of the member's cards; facebaidu is the registered face picture.
 */
public class EnrollStudentDetailsEntity implements Serializable {
    private String name;
    private String mobile;
    private String emergencyPhone;
    /**
     * createDate and birthDay are Strings in whatever format the source used; nothing here parses
     * or validates them.
     */
    private String createDate;
    private String remarks;
    private String dataFromStr;
    private String birthDay;
    private String sex;
    /**
     * facebaidu keeps its name as is; like every field here it may be null.
     */
    private String facebaidu;
    /**
     * Null when the source has no cards; each entry is a CardListBean.
     */
    private List<CardListBean> cardList;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmergencyPhone() {
        return emergencyPhone;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getDataFromStr() {
        return dataFromStr;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public String getSex() {
        return sex;
    }

    public String getFacebaidu() {
        return facebaidu;
    }

    public List<CardListBean> getCardList() {
        return cardList;
    }

    /**
     * isClose and isExpire are "1" when the card is closed or expired.
     */
    public static class CardListBean implements Serializable {
        private String cardName;
        private String payType;
        private String courseSituation;
        /**
         * These flags are Strings, so a check reads "1".equals(getIsClose()), which also copes
         * with null without throwing.
         */
        private String isClose;
        private String isExpire;
        private String startDate;
        /**
         * balance, totalPay and discountPrice are money as Strings; parse before comparing, since
         * 80 is less than 100 as numbers but "80".compareTo("100") is positive.
         */
        private String balance;
        private String totalPay;
        private String discountPrice;
        /**
         * Each entry pairs a course name with a class name, so one card can cover several classes.
         */
        private List<ClassStuListBean> classStuList;

        public String getCardName() {
            return cardName;
        }

        public String getPayType() {
            return payType;
        }

        public String getCourseSituation() {
            return courseSituation;
        }

        public String getIsClose() {
            return isClose;
        }

        public String getIsExpire() {
            return isExpire;
        }

        public String getStartDate() {
            return startDate;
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

        public List<ClassStuListBean> getClassStuList() {
            return classStuList;
        }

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
    }
}
