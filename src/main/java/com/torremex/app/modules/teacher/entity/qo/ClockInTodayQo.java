package com.torremex.app.modules.teacher.entity.qo;

import java.io.Serializable;

/**
 * Request body of one lesson's clock-in roster.
 */
public class ClockInTodayQo implements Serializable {
    private String scheduleId;

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }
}
