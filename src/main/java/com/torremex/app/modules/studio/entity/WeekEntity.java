package com.torremex.app.modules.studio.entity;

import java.io.Serializable;

/**
 * A week of the timetable ("yyyy-MM-dd" bounds); nowWeek flags the current one.
 */
public class WeekEntity implements Serializable {
    private String startDate;
    private String endDate;
    private boolean nowWeek;

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public boolean isNowWeek() {
        return nowWeek;
    }
}
