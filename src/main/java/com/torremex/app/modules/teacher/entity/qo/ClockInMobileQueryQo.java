package com.torremex.app.modules.teacher.entity.qo;

import java.io.Serializable;

/**
 * Request body that finds a student by mobile and lists that student's lessons of createDate.
 */
public class ClockInMobileQueryQo implements Serializable {
    private String mobile;
    private String createDate;
    private String companyId;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
