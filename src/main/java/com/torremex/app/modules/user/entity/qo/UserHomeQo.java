package com.torremex.app.modules.user.entity.qo;

import java.io.Serializable;

/**
 * Request body of api/c/userindex/info: the viewed user, the current office and the page type.
 */
public class UserHomeQo implements Serializable {

    private String userId;
    private String officeId;
    private String type;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOfficeId(String officeId) {
        this.officeId = officeId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
