/*
 * Stand-in for com.netease.nimlib.sdk.msg.model.RecentContact of the NetEase IM SDK: one conversation of the
 * account, with how many of its messages are unread.
 */
package com.netease.nimlib.sdk.msg.model;

public interface RecentContact {
    int getUnreadCount();
}
