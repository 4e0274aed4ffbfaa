package com.torremex.app.modules.teacher.entity.qo;

import java.io.Serializable;

/**
 * Request body of the enrolment form's options.
 */
public class EnrollQo implements Serializable {
    private String companyId;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
