/*
 * Stand-in for com.netease.nimlib.sdk.msg.model.RecentContact of the NetEase IM SDK: one conversation of the
 * account: who or which group it is with, its last message, and how many of its messages are unread.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public interface RecentContact {
    String getContactId();

    String getContent();

    SessionTypeEnum getSessionType();

    int getUnreadCount();
}
