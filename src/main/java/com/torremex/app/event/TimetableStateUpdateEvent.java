/*
 * Event carrying one status string, set at construction and read through getStatus.
 */
package com.torremex.app.event;

/**
 * 学生端请假、取消更新班级数据事件
 */
public class TimetableStateUpdateEvent {

    private String status;

    public TimetableStateUpdateEvent(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
