package com.torremex.app.modules.user.entity.qo;

import java.io.Serializable;

/**
 * Request body of api/user/c/login: mobile number and password, sent as typed.
 */
public class LoginUserQo implements Serializable {

    private String mobile;
    private String password;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
