package com.torremex.app.modules.circleoffriends.entity.qo;

import java.io.Serializable;

/**
 * Request body naming one dynamic.
 */
public class DynamicQo implements Serializable {

    private String dynamicId;

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }
}
