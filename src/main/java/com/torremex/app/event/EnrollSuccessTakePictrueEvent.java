package com.torremex.app.event;

/**
 * 报名成功后拍照选中事件类
 */
public class EnrollSuccessTakePictrueEvent {
}
