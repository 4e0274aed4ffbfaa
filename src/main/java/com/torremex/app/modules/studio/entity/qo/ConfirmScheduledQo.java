/*
 * Write-only request body for a booking. The caller fills the company, slot id, date and time
 * range through setters before sending, and fields left unset stay null.
 */
package com.torremex.app.modules.studio.entity.qo;

import java.io.Serializable;

/**
 * Request body that books a private lesson slot on a date.
 */
public class ConfirmScheduledQo implements Serializable {
    private String companyId;
    private String scheduleId;
    private String scheduledDate;
    /**
     * Start and end are plain strings, stored without any check of their order or format.
     */
    private String startTime;
    private String endTime;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setScheduledDate(String scheduledDate) {
        this.scheduledDate = scheduledDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
