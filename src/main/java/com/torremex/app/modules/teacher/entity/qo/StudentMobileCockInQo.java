/*
 * Carries a clock-in request: schedule ids go in through the list getter, and date, mobile and
 * company through setters.
 */
package com.torremex.app.modules.teacher.entity.qo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Request body that clocks the student with this mobile into the chosen lessons.
 */
public class StudentMobileCockInQo implements Serializable {
    private List<String> scheduleIdList;
    private String createDate;
    private String mobile;
    private String companyId;

    /**
     * Creates and keeps an empty list when none is set, so callers can add ids straight to the
     * returned list.
     */
    public List<String> getScheduleIdList() {
        if (scheduleIdList == null) {
            scheduleIdList = new ArrayList<>();
        }
        return scheduleIdList;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
