package com.torremex.app.modules.studio.entity;

import java.io.Serializable;

/**
 * A month of the timetable ("yyyy-MM-dd" bounds); nowMonth flags the current one.
 */
public class MonthEntity implements Serializable {
    private String startDate;
    private String endDate;
    private boolean nowMonth;

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public boolean isNowMonth() {
        return nowMonth;
    }
}
