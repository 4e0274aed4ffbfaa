package com.torremex.app.modules.teacher.entity.qo;

import com.torremex.app.base.PageQo;

/**
 * Request body of the clock-ins the current teacher recorded.
 */
public class ClockInHistoryQo extends PageQo {
    private String companyId;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
