/*
 * Describes a bookable slot by a schedule id and start and end strings. It also has a selected
 * flag that, unlike the other fields, can be changed after loading through setSelected().
 */
package com.torremex.app.modules.studio.entity;

import java.io.Serializable;

/**
 * A free private lesson slot; selected is the pick state on screen.
 */
public class CourseCanUseTimeEntity implements Serializable {
    private String scheduleId;
    private String startTime;
    private String endTime;
    /**
     * Defaults to false when the data does not include it.
     */
    private boolean selected;

    public String getScheduleId() {
        return scheduleId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
