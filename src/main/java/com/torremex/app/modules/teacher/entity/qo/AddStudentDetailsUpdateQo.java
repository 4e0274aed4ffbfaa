/*
 * Request body filled field by field through setters; only name and mobile have getters, so those
 * two are the only values other code can read back from it.
 */
package com.torremex.app.modules.teacher.entity.qo;

import java.io.Serializable;

/**
 * Request body that registers a prospect. twiceSure "1" with smsCode confirms a mobile that
 * already exists.
 */
public class AddStudentDetailsUpdateQo implements Serializable {
    private String name;
    private String mobile;
    private String companyId;
    private String dataFrom;
    private String emergencyPhone;
    private String remarks;
    /**
     * age is a String, so it is sent as whatever text the caller set, with no range check here.
     */
    private String age;
    private String sex;
    private String area;
    /**
     * Both start null and have independent setters, so nothing here forces smsCode to be set when
     * twiceSure is "1"; that pairing is up to the caller.
     */
    private String twiceSure;
    private String smsCode;
    private String intentCourse;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setDataFrom(String dataFrom) {
        this.dataFrom = dataFrom;
    }

    public void setEmergencyPhone(String emergencyPhone) {
        this.emergencyPhone = emergencyPhone;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setTwiceSure(String twiceSure) {
        this.twiceSure = twiceSure;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setIntentCourse(String intentCourse) {
        this.intentCourse = intentCourse;
    }
}
