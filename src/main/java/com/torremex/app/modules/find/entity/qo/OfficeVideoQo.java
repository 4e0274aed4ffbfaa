package com.torremex.app.modules.find.entity.qo;

import com.torremex.app.base.PageQo;
import java.io.Serializable;

/**
 * Request body of api/c/find/office/videolist: the studio and the user whose videos are listed, paged by pageNo.
 */
public class OfficeVideoQo extends PageQo implements Serializable {

    private String officeId;
    private String userId;

    public void setOfficeId(String officeId) {
        this.officeId = officeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
