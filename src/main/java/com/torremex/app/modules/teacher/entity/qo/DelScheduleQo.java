/*
 * Carries two text identifiers, companyId and privateGroupId, as one request object; both start as
 * null, and their accessors only read and write them.
 */
package com.torremex.app.modules.teacher.entity.qo;

public class DelScheduleQo {

    private String companyId;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    private String privateGroupId;

    public String getPrivateGroupId() {
        return privateGroupId;
    }

    public void setPrivateGroupId(String privateGroupId) {
        this.privateGroupId = privateGroupId;
    }
}
