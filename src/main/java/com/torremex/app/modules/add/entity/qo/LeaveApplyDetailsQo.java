package com.torremex.app.modules.add.entity.qo;

import java.io.Serializable;

/**
 * Request body naming one leave request, to view or cancel it.
 */
public class LeaveApplyDetailsQo implements Serializable {

    private String leaveId;

    public void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
    }
}
