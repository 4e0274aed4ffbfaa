package com.torremex.app.modules.message.entity.qo;

import java.io.Serializable;

/**
 * Request body that names only the company (notice/private, private/classroomList).
 */
public class CompanyIdQo implements Serializable {
    private String companyId;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
