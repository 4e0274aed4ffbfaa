/*
 * Collects everything one enrolment needs, ids for sending and matching names for showing: cardId
 * with cardName, classId with className, courseId with courseName, discountId with discountName,
 * payType with payTypeName. The names and personal details have getters, while the ids, twiceSure,
 * smsCode, companyId, area and startDate are set-only, so code reading this object back can show
 * the names but not the ids.
 */
package com.torremex.app.modules.teacher.entity.qo;

import java.io.Serializable;

/**
 * Request body of an enrolment. Also handed to the success screen, which shows it back.
 * startDate and birthday are epoch milliseconds; data is the start date as shown.
 */
public class EnrollAddQo implements Serializable {
    private String userId;
    private String mobile;
    /**
     * Both start null and nothing links them, so when twiceSure is "1" the caller must also set
     * smsCode.
     */
    private String twiceSure;
    private String smsCode;
    private String cardId;
    private String cardName;
    private String classId;
    private String className;
    private String courseId;
    private String courseName;
    private String discountId;
    private String discountName;
    private String payType;
    private String payTypeName;
    private String companyId;
    private String emergencyPhone;
    private String name;
    private String remarks;
    private String sex;
    private String area;
    /**
     * startDate has a setter only, while data can be set and read, so a screen showing the start
     * date reads data; the two are set separately and nothing keeps them in step.
     */
    private String startDate;
    private String data;
    /**
     * Held as epoch milliseconds, so it needs converting before display; for example "0" is the
     * first instant of 1970 in UTC.
     */
    private String birthday;
    /**
     * A String, so any computed amount has to be turned into text before it is stored here.
     */
    private String totalPay;
    private String dataFrom;
    /**
     * clockCount has a getter but no setter, so it keeps whatever deserialization gave it, null by
     * default.
     */
    private String clockCount;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setTwiceSure(String twiceSure) {
        this.twiceSure = twiceSure;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    public String getDiscountName() {
        return discountName;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getEmergencyPhone() {
        return emergencyPhone;
    }

    public void setEmergencyPhone(String emergencyPhone) {
        this.emergencyPhone = emergencyPhone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getTotalPay() {
        return totalPay;
    }

    public void setTotalPay(String totalPay) {
        this.totalPay = totalPay;
    }

    public String getDataFrom() {
        return dataFrom;
    }

    public void setDataFrom(String dataFrom) {
        this.dataFrom = dataFrom;
    }

    public String getClockCount() {
        return clockCount;
    }
}
