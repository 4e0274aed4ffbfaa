package com.torremex.app.modules.studio.entity.qo;

import com.torremex.app.base.PageQo;

import java.io.Serializable;

/**
 * Paged request body of the studio's teachers; with userId, that one teacher.
 */
public class TeacherListQo extends PageQo {
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
