package com.torremex.app.event;

/**
 * 我的Office更新事件类
 */
public class MyOfficeUpdateEvent {
}
