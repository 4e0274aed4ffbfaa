/*
 * Stand-in for com.netease.nimlib.sdk.msg.constant.SessionTypeEnum of the NetEase IM SDK: a one-to-one or a
 * group (team) conversation.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    P2P, Team
}
