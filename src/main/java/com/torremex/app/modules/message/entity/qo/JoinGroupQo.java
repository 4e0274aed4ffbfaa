/*
 * Write-only request body with setters and no getters, so only serialization reads its group id,
 * message and list of user ids.
 */
package com.torremex.app.modules.message.entity.qo;

import java.io.Serializable;
import java.util.List;

/**
 * Request body that adds users to an IM group.
 */
public class JoinGroupQo implements Serializable {
    private String groupId;
    private String msg;
    private List<String> userIds;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }
}
