/*
 * Stand-in for com.netease.nim.uikit.api.model.team.TeamProvider of the NetEase IM UIKit (not served here): the team
 * the kit shows for a team id.
 */
package com.netease.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.team.model.Team;

public interface TeamProvider {
    /** The team as the IM service holds it now, or null. */
    Team getTeamById(String teamId);
}
