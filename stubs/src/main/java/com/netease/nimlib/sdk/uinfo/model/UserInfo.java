/*
 * Stand-in for com.netease.nimlib.sdk.uinfo.model.UserInfo of the NetEase IM SDK: an account's name and avatar as the
 * IM server keeps them.
 */
package com.netease.nimlib.sdk.uinfo.model;

public interface UserInfo {
    String getName();

    String getAvatar();
}
