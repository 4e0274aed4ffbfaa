package com.torremex.app.modules.face.entity.qo;

import java.io.Serializable;

/**
 * Request body for the clock-in progress of one lesson.
 */
public class ScheduleClockQo implements Serializable {

    private String companyId;
    private String scheduleId;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }
}
