package com.torremex.app.modules.user.entity.qo;

import java.io.Serializable;

/**
 * Request body of api/user/editPassword, checkSmsCode and c/registe: mobile, SMS code and the new password twice.
 */
public class ResetpwdQo implements Serializable {

    private String mobile;
    private String code;
    private String password;
    private String password2;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPassword2(String password2) {
        this.password2 = password2;
    }
}
