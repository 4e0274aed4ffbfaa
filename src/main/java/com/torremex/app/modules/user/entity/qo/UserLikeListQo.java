package com.torremex.app.modules.user.entity.qo;

import com.torremex.app.base.PageQo;
import java.io.Serializable;

/**
 * Request body of api/c/praise/queryByUser: the viewed user and company, paged by pageNo.
 */
public class UserLikeListQo extends PageQo implements Serializable {

    private String userId;
    private String companyId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
