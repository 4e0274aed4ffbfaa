package com.torremex.app.modules.circleoffriends.entity.qo;

import com.torremex.app.base.PageQo;

/**
 * Request body naming one dynamic, or the teacher whose dynamics are listed.
 */
public class DynamicQo extends PageQo {

    private String dynamicId;
    private String userId;

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
