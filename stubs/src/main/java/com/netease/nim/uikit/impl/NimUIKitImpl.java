/*
 * Stand-in for com.netease.nim.uikit.impl.NimUIKitImpl of the NetEase IM UIKit (not served here): opens the chat
 * screen (SessionActivity) of a P2P or a team session.
 */
package com.netease.nim.uikit.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class NimUIKitImpl {

    private NimUIKitImpl() {
    }

    public static void startP2PSession(Context context, String account) {
        start(context, account, false);
    }

    public static void startTeamSession(Context context, String teamId) {
        start(context, teamId, true);
    }

    private static void start(Context context, String sessionId, boolean team) {
        Intent intent = new Intent(context, SessionActivity.class)
                .putExtra(SessionActivity.EXTRA_SESSION_ID, sessionId)
                .putExtra(SessionActivity.EXTRA_TEAM, team);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
