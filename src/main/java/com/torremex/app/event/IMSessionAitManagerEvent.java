/*
 * Event that wraps a single NIM SDK IMMessage for subscribers to read through getMessage.
 */
package com.torremex.app.event;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 圈子成员变化通知所需
 */
public class IMSessionAitManagerEvent {

    IMMessage message;

    public IMSessionAitManagerEvent(IMMessage message) {
        this.message = message;
    }

    public IMMessage getMessage() {
        return message;
    }
}
