package com.torremex.app.modules.add.entity.qo;

import com.torremex.app.base.PageQo;

/**
 * Request body for the current user's leave requests.
 */
public class LeaveApplyPageQo extends PageQo {

    private String companyId;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
