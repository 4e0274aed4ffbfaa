/*
 * Stand-in for com.netease.nimlib.sdk.team.model.Team of the NetEase IM SDK: a team's (group's) name and icon as the
 * IM server keeps them.
 */
package com.netease.nimlib.sdk.team.model;

public interface Team {
    String getName();

    String getIcon();
}
