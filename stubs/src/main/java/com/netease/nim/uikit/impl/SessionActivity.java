/*
 * Stand-in for the NetEase IM UIKit's session screens (P2PMessageActivity, TeamMessageActivity; not served here): a
 * plain chat screen for one P2P or team session of the logged-in account: its messages from the in-memory
 * LocalServer, a text box and a send button. Opening it marks the session read. Its views are built in code.
 */
package com.netease.nim.uikit.impl;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.netease.nimlib.sdk.LocalServer;

public class SessionActivity extends Activity {

    static final String EXTRA_SESSION_ID = "sessionId";
    static final String EXTRA_TEAM = "team";

    private LinearLayout list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String sessionId = getIntent().getStringExtra(EXTRA_SESSION_ID);
        final boolean team = getIntent().getBooleanExtra(EXTRA_TEAM, false);
        final LocalServer server = LocalServer.get();
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText((team ? "Team " : "Chat with ") + sessionId);
        root.addView(title);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bottom = new LinearLayout(this);
        final EditText input = new EditText(this);
        Button send = new Button(this);
        send.setText("Send");
        bottom.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bottom.addView(send);
        root.addView(bottom);
        setContentView(root);

        if (server.account() == null) {
            title.setText(title.getText() + " (not logged in)");
            send.setEnabled(false);
            return;
        }
        server.read(sessionId);
        // The session's messages are read once, when the screen opens. The kit's message screens
        // observe incoming messages, but here a message another account sends later shows only
        // after the screen is opened again.
        for (String message : server.messages(sessionId, team)) {
            show(message);
        }
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                server.send(sessionId, team, text);
                show(server.account() + ": " + text);
                input.setText("");
            }
        });
    }

    private void show(String message) {
        TextView view = new TextView(this);
        view.setText(message);
        list.addView(view);
    }
}
