package com.torremex.app.modules.message.entity.qo;

import java.io.Serializable;
import java.util.List;

/**
 * Request body that creates an IM group of the current user and the chosen users.
 */
public class createGroupQo implements Serializable {
    private String groupName;
    private List<String> userIds;

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }
}
