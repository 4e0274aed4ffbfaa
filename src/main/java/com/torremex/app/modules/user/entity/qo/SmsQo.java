package com.torremex.app.modules.user.entity.qo;

import java.io.Serializable;

/**
 * Request body of api/user/sendSms: country code (area) and mobile the code goes to.
 */
public class SmsQo implements Serializable {

    private String area;
    private String mobile;

    public void setArea(String area) {
        this.area = area;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
