package com.torremex.app.modules.teacher.entity.qo;

import com.torremex.app.base.PageQo;

import java.io.Serializable;

/**
 * Paged request body of the bookings of the current teacher's slots; type "1" to confirm,
 * "2" confirmed, "3" cancelled.
 */
public class TeacherPersonalEducationReservationQo extends PageQo {
    private String type;
    private String companyId;

    public void setType(String type) {
        this.type = type;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
