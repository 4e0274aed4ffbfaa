package com.torremex.app.event;

/**
 * 关注更新数据交换事件类
 */
public class FollowUpdateEvent {
}
