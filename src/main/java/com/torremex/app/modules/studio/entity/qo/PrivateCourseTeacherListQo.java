package com.torremex.app.modules.studio.entity.qo;

import java.io.Serializable;

/**
 * Request body of the private courses open to the current user.
 */
public class PrivateCourseTeacherListQo implements Serializable {
    private String companyId;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
