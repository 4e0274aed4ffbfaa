package com.torremex.app.modules.teacher.entity.qo;

import java.io.Serializable;

/**
 * Request body of today's lessons of the current teacher.
 */
public class ClockInCourseListQo implements Serializable {
    private String companyId;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
