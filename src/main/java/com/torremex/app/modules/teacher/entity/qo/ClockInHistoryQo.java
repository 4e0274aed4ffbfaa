package com.torremex.app.modules.teacher.entity.qo;

import java.io.Serializable;

/**
 * Request body of the clock-ins the current teacher recorded.
 */
public class ClockInHistoryQo implements Serializable {
    private String companyId;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
