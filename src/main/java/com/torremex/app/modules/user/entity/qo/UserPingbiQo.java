/*
 * Request body with two string fields, isPinbi and userId, exposed through unchecked getters and
 * setters.
 */
package com.torremex.app.modules.user.entity.qo;

import java.io.Serializable;

public class UserPingbiQo implements Serializable {

    private String isPinbi;
    private String userId;

    public String getIsPinbi() {
        return isPinbi;
    }

    /**
     * The parameter is spelled isPingbi but writes the isPinbi field that getIsPinbi reads.
     */
    public void setIsPinbi(String isPingbi) {
        this.isPinbi = isPingbi;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
