/*
 * Write-only request body: two setters fill userId and companyId, and with no getters the values
 * are read only by whatever serializes the object.
 */
package com.torremex.app.modules.teacher.entity.qo;

import java.io.Serializable;

/**
 * Request body of one registered prospect.
 */
public class AddStudentDetailsQo implements Serializable {
    private String userId;
    private String companyId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
