package com.torremex.app.modules.teacher.entity.qo;

import com.torremex.app.base.PageQo;

import java.io.Serializable;

/**
 * Paged request body of the studio's prospects and of its courses.
 */
public class AddStudentQo extends PageQo {
    private String companyId;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
