package com.torremex.app.modules.message.entity.qo;

import com.torremex.app.base.PageQo;

import java.io.Serializable;

/**
 * Paged request body of the contact lists (classmates, teachers, followed users, students).
 * A null userId means the current user.
 */
public class ContactsListQo extends PageQo {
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
