package com.torremex.app.event;

/**
 * 动态界面用户信息更新事件
 */
public class UserInfoUpdateEvent {
}
