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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword2() {
        return password2;
    }

    public void setPassword2(String password2) {
        this.password2 = password2;
    }
}
