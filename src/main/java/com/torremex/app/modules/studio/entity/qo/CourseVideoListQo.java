/*
 * Paged query for class videos that extends PageQo. The caller sets the company, the role, and the
 * lesson id or date to filter by through write-only setters, and unset fields stay null.
 */
package com.torremex.app.modules.studio.entity.qo;

import com.torremex.app.base.PageQo;

import java.io.Serializable;

/**
 * Paged request body of the class videos of a lesson or a date.
 */
public class CourseVideoListQo extends PageQo {
    private String companyId;
    /**
     * Passed as given; no role value is checked here.
     */
    private String roleEn;
    private String scheduleId;
    private String scheduleDate;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setRoleEn(String roleEn) {
        this.roleEn = roleEn;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }
}
