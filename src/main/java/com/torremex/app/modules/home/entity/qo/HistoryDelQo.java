package com.torremex.app.modules.home.entity.qo;

import java.io.Serializable;

/**
 * Request body for deleting watch history; objectId holds the ids joined as "a,b,".
 */
public class HistoryDelQo implements Serializable {

    private String objectId;

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
}
