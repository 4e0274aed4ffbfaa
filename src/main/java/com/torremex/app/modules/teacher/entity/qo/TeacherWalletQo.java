package com.torremex.app.modules.teacher.entity.qo;

import java.io.Serializable;

/**
 * Request body of the current teacher's wallet.
 */
public class TeacherWalletQo implements Serializable {
    private String companyId;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
