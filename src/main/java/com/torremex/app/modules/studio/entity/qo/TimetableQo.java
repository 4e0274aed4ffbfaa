package com.torremex.app.modules.studio.entity.qo;

import java.io.Serializable;

/**
 * Request body of the week and month lists and of the lessons between two dates. type is the
 * screen asking (1 class list, 2 submit homework, 3 my timetable, 4 homework list, 5 booking).
 */
public class TimetableQo implements Serializable {
    private Integer type;
    private String startDate;
    private String endDate;
    private String status;
    private String stuGroupId;
    private String roleEn;
    private String companyId;

    public void setType(Integer type) {
        this.type = type;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStuGroupId(String stuGroupId) {
        this.stuGroupId = stuGroupId;
    }

    public void setRoleEn(String roleEn) {
        this.roleEn = roleEn;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
