/*
 * Carries a scheduleId, a companyId and a list of student ids as one request object. The list
 * getter creates the list on first use, so callers can add ids without a null check.
 */
package com.torremex.app.modules.teacher.entity.qo;

import java.util.ArrayList;
import java.util.List;

public class StudentCockInQo {
    private String scheduleId;
    private List<String> studentIdList;
    private String companyId;

    public String getScheduleId() {
        return this.scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public List<String> getStudentIdList() {
        // If no list was set, or setStudentIdList(null) cleared it, an empty ArrayList is created
        // and stored. Later calls then return that same list, and ids added through it are kept.
        if (this.studentIdList == null) {
            this.studentIdList = new ArrayList();
        }
        return this.studentIdList;
    }

    public void setStudentIdList(List<String> studentIdList) {
        this.studentIdList = studentIdList;
    }

    public String getCompanyId() {
        return this.companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
