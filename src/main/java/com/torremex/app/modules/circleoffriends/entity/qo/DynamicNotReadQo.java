package com.torremex.app.modules.circleoffriends.entity.qo;

import com.torremex.app.base.PageQo;

/**
 * Query for the current user's circle-of-friends notices in an office; paged for the notice list.
 */
public class DynamicNotReadQo extends PageQo {

    private String officeId;

    public void setOfficeId(String officeId) {
        this.officeId = officeId;
    }
}
