package com.torremex.app.modules.teacher.entity.qo;

import com.torremex.app.base.PageQo;

import java.io.Serializable;

/**
 * Paged request body of the current teacher's private lesson availability.
 */
public class PrivateTeacherScheduleQo extends PageQo {
    private String companyId;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
