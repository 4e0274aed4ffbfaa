package com.torremex.app.event;

//评论列表数据交换事件类
public class CommentDynamicPraiseUpdateEvent {
}
