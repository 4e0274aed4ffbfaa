package com.torremex.app.modules.teacher.entity.qo;

import java.io.Serializable;

/**
 * Request body of one enrolled member.
 */
public class EnrollDetailsQo implements Serializable {
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
