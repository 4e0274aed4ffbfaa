package com.torremex.app.modules.user.entity.qo;

import java.io.Serializable;

/**
 * Request body of api/c/center/taocan: the company whose cards are listed (may be null).
 */
public class MyTaocanListQo implements Serializable {

    private String companyId;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
