package com.torremex.app.modules.add.entity.qo;

import java.io.Serializable;

/**
 * Request body of a leave request for one lesson on leaveDate.
 */
public class AddLeaveApplyQo implements Serializable {

    private String scheduleId;
    private String leaveDate;
    private String reason;

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setLeaveDate(String leaveDate) {
        this.leaveDate = leaveDate;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
