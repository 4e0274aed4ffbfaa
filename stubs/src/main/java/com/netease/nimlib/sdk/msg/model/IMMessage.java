/*
 * Stand-in for com.netease.nimlib.sdk.msg.model.IMMessage of the NetEase IM SDK: a chat message; the app only
 * carries it in an event, so it has no members here.
 */
package com.netease.nimlib.sdk.msg.model;

public interface IMMessage {
}
