/*
 * Extends PageQo with five String filter fields, each stored as given with plain accessors and no
 * checks.
 */
package com.torremex.app.modules.studio.entity.qo;

import com.torremex.app.base.PageQo;

public class HomeworkVideoListQo extends PageQo {

    private String roleEn;
    private String companyId;
    /**
     * Held as text like the same-named field in VideoEntity, so the filter carries a string code
     * rather than a number.
     */
    private String pigai;
    /**
     * No date format is checked, and whatever text the caller sets is what the query carries.
     */
    private String scheduleDate;
    private String scheduleId;

    public String getRoleEn() {
        return roleEn;
    }

    public void setRoleEn(String roleEn) {
        this.roleEn = roleEn;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getPigai() {
        return pigai;
    }

    public void setPigai(String pigai) {
        this.pigai = pigai;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }
}
