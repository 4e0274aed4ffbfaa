package com.torremex.app.event;

/**
 * 老师端，作业列表更新事件交换类
 */
public class TeacherHomeworkListUpdateEvent {
}
