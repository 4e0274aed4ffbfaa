package com.torremex.app.event;

/**
 * 请假成功更新列表事件
 */
public class LeaveApplyUpdateEvent {
}
