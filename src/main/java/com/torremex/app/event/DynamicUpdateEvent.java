package com.torremex.app.event;

/**
 * 圈子动态交互事件
 */
public class DynamicUpdateEvent {
}
