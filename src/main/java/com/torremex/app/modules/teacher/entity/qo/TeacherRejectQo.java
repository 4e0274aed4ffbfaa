package com.torremex.app.modules.teacher.entity.qo;

import java.io.Serializable;

/**
 * Request body that rejects a private lesson booking.
 */
public class TeacherRejectQo implements Serializable {
    private String id;
    private String companyId;

    public void setId(String id) {
        this.id = id;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
