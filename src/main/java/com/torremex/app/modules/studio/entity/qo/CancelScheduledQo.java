/*
 * Bundles two schedule identifiers as Strings with plain accessors. Neither is checked, and each
 * stays null until its setter runs.
 */
package com.torremex.app.modules.studio.entity.qo;

public class CancelScheduledQo {

    private String scheduleId;
    private String scheduledPrivateId;

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getScheduledPrivateId() {
        return scheduledPrivateId;
    }

    public void setScheduledPrivateId(String scheduledPrivateId) {
        this.scheduledPrivateId = scheduledPrivateId;
    }
}
