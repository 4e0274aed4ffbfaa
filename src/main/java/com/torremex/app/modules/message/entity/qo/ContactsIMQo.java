package com.torremex.app.modules.message.entity.qo;

import java.io.Serializable;

/**
 * Request body for the pinyin-grouped classmates and the users who can join a group. A null
 * groupId asks for every contact of the current user.
 */
public class ContactsIMQo implements Serializable {
    private String companyId;
    private String groupId;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
