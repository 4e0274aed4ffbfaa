package com.torremex.app.modules.studio.entity.qo;

import java.io.Serializable;

/**
 * Request body that books or cancels one lesson on one date.
 */
public class TimetableYueQo implements Serializable {
    private String scheduleDate;
    private String scheduleId;
    private String companyId;

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
