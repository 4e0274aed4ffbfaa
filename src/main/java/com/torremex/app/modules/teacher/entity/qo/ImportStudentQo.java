package com.torremex.app.modules.teacher.entity.qo;

import java.io.Serializable;

/**
 * Request body of the prospects that can be imported into an enrolment.
 */
public class ImportStudentQo implements Serializable {
    private String companyId;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
