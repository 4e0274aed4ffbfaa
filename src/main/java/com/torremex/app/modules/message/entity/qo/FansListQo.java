package com.torremex.app.modules.message.entity.qo;

import com.torremex.app.base.PageQo;

import java.io.Serializable;

/**
 * Paged request body of a user's followers and of the praise that user received.
 */
public class FansListQo extends PageQo {
    private String userId;
    private String companyId;
    private String officeId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setOfficeId(String officeId) {
        this.officeId = officeId;
    }
}
