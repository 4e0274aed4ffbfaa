/*
 * Event carrying an unread message count, fixed at construction and read through getUnreadCount.
 */
package com.torremex.app.event;

/**
 * 当前圈子没开启未读消息时
 */
public class NoticeCountUpdateIMEvent {

    int unreadCount;

    public int getUnreadCount() {
        return unreadCount;
    }

    public NoticeCountUpdateIMEvent(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
