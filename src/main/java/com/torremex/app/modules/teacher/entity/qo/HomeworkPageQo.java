/*
 * Bundles five text parameters into one request object: companyId, pageNo, pigai, scheduleDate and
 * scheduleId. The accessors only read and write them, with no defaults.
 */
package com.torremex.app.modules.teacher.entity.qo;

public class HomeworkPageQo {
    private String companyId;
    /**
     * pageNo is text, not an int, so nothing here checks that it is a positive number, and an
     * unset value stays null rather than falling back to a first page.
     */
    private String pageNo;
    private String pigai;
    /**
     * scheduleDate is likewise unparsed text, so its format is exactly what the setter was given.
     */
    private String scheduleDate;
    private String scheduleId;

    public String getCompanyId() {
        return this.companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getPageNo() {
        return this.pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getPigai() {
        return this.pigai;
    }

    public void setPigai(String pigai) {
        this.pigai = pigai;
    }

    public String getScheduleDate() {
        return this.scheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public String getScheduleId() {
        return this.scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }
}
