package com.torremex.app.modules.user.entity.qo;

import java.io.Serializable;

/**
 * Request body of api/user/c/smsLogin: country code (area), mobile and the SMS code.
 */
public class SmsLoginQo implements Serializable {

    private String area;
    private String mobile;
    private String code;

    public void setArea(String area) {
        this.area = area;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
