package com.torremex.app.modules.studio.entity.qo;

import java.io.Serializable;

/**
 * Request body of the current user's private lesson bookings between two dates.
 */
public class ScheduledListQo implements Serializable {
    private String startDate;
    private String endDate;
    private String companyId;

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
