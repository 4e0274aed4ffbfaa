/*
 * Request body with setters only. The favorite flag travels as a string, so pass the string values
 * rather than a boolean. Unset fields stay null.
 */
package com.torremex.app.modules.studio.entity.qo;

import java.io.Serializable;

/**
 * Request body that adds ("1") or removes ("0") a favourite.
 */
public class AddFavoriteQo implements Serializable {
    private String objectId;
    private String type;
    private String favorite;

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }
}
