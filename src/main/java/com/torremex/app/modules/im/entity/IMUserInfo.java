package com.torremex.app.modules.im.entity;

import java.io.Serializable;

/**
 * IM login credentials from api/imServer/getToken (accid and token of the NIM account); cached on the device as KEY_IM_USER_BEAN.
 */
public class IMUserInfo implements Serializable {

    private String accid;
    private String token;

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
