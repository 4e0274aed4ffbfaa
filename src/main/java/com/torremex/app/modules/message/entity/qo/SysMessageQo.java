package com.torremex.app.modules.message.entity.qo;

import com.torremex.app.base.PageQo;

import java.io.Serializable;

/**
 * Paged request body of the current user's system notices.
 */
public class SysMessageQo extends PageQo {
    private String companyId;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
