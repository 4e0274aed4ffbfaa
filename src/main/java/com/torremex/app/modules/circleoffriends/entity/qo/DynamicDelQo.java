package com.torremex.app.modules.circleoffriends.entity.qo;

import java.io.Serializable;

/**
 * Request body naming the dynamic to delete.
 */
public class DynamicDelQo implements Serializable {

    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
