package com.torremex.app.modules.circleoffriends.entity.qo;

import com.torremex.app.base.PageQo;

/**
 * Query for a page of dynamics: the feed of an office and company, one user's dynamics
 * (userId), or a search (keyword).
 */
public class CircleOfFriendsQo extends PageQo {

    private String companyId;
    private String officeId;
    private String userId;
    private String keyword;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setOfficeId(String officeId) {
        this.officeId = officeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
