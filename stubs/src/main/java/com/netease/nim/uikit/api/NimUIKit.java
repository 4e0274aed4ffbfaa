/*
 * Stand-in for com.netease.nim.uikit.api.NimUIKit of the NetEase IM UIKit (not served here): the kit's entry point,
 * and its default providers of account and team info, which read the IM service (LocalServer).
 */
package com.netease.nim.uikit.api;

import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nimlib.sdk.LocalServer;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public final class NimUIKit {

    private NimUIKit() {
    }

    /** The account the kit shows sessions for; the stand-in's session screen takes the logged-in account itself. */
    public static void setAccount(String account) {
    }

    public static IUserInfoProvider getUserInfoProvider() {
        return new IUserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String account) {
                return LocalServer.get().userInfo(account);
            }
        };
    }

    public static TeamProvider getTeamProvider() {
        return new TeamProvider() {
            @Override
            public Team getTeamById(String teamId) {
                return LocalServer.get().team(teamId);
            }
        };
    }
}
