package com.torremex.app.modules.user.entity.qo;

import java.io.Serializable;

/**
 * Request body of api/imServer/addFriendAuto: the user to add as IM friend.
 */
public class UseraddFriendAutoQo implements Serializable {

    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
