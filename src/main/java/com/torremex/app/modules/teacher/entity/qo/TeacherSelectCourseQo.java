package com.torremex.app.modules.teacher.entity.qo;

import com.torremex.app.base.PageQo;

import java.io.Serializable;

/**
 * Paged request body of the private courses the current teacher may give.
 */
public class TeacherSelectCourseQo extends PageQo {
    private String companyId;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
