/*
 * Request body carrying a single gzUserId string; there is no validation, so null or empty values
 * pass through unchanged.
 */
package com.torremex.app.modules.user.entity.qo;

import java.io.Serializable;

public class AddFollowQo implements Serializable {

    private String gzUserId;

    public String getGzUserId() {
        return gzUserId;
    }

    public void setGzUserId(String gzUserId) {
        this.gzUserId = gzUserId;
    }
}
