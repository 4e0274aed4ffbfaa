package com.torremex.app.modules.message.entity;

import java.io.Serializable;

/**
 * An IM group of the current user; groupId is the IM team id.
 */
public class ContactsIMGroupEntity implements Serializable {
    private String groupId;
    private String groupName;
    private String photo;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getPhoto() {
        return photo;
    }
}
