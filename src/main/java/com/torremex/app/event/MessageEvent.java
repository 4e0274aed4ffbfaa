package com.torremex.app.event;

/**
 * 消息界面刷新事件
 */
public class MessageEvent {
}
