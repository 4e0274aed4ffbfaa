/*
 * Stand-in for the NetEase IM server and SDK core (not to be reached from here): an in-memory IM service for the
 * accounts of this process. Login takes any non-empty account and token; messages sent in a session are kept per
 * session; each account's conversations (recent contacts) carry the last message and how many messages to it are
 * unread, counted up when another account writes to it, or to a team it is a member of, and cleared when it opens
 * the session. What the app's server registers with the IM server (an account's name and avatar, a team's name,
 * icon and members) it reads from the backend replacement at <root>/im/user and <root>/im/team, where <root> is the
 * scheme, host and port of the Java system property torremex.baseUrl (as for the COS stand-in). Requests are
 * answered in turn on the service's own thread, and told to callbacks on the main thread.
 */
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class LocalServer implements AuthService, MsgService {

    private static final LocalServer INSTANCE = new LocalServer();

    private String account;
    private final Map<String, List<String>> messages = new HashMap<>();
    private final Map<String, Map<String, Contact>> contacts = new HashMap<>();
    /** Accounts ("user/" + account) and teams ("team/" + team id) as last read from the backend replacement. */
    private final Map<String, Entry> directory = new HashMap<>();
    private final Executor worker = Executors.newSingleThreadExecutor();
    private long clock;

    private LocalServer() {
    }

    public static LocalServer get() {
        return INSTANCE;
    }

    synchronized StatusCode status() {
        return account == null ? StatusCode.UNLOGIN : StatusCode.LOGINED;
    }

    /** The logged-in account, or null. */
    public synchronized String account() {
        return account;
    }

    /** Back to no account logged in and no messages, as a fresh IM service (the tests start from it). */
    public synchronized void reset() {
        account = null;
        messages.clear();
        contacts.clear();
        directory.clear();
    }

    @Override
    public synchronized AbortableFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            account = null;
            return new Answer<>(302, null);
        }
        account = info.getAccount();
        return new Answer<>(200, info);
    }

    @Override
    public synchronized void logout() {
        account = null;
    }

    /** The conversations of the account logged in now, once the names and icons of their accounts and teams are read. */
    @Override
    public synchronized InvocationFuture<List<RecentContact>> queryRecentContacts() {
        final String owner = account;
        return new Answer<List<RecentContact>>(200, null) {
            @Override
            List<RecentContact> result() {
                List<RecentContact> list = new ArrayList<>();
                synchronized (LocalServer.this) {
                    if (owner != null && contacts.containsKey(owner)) {
                        list.addAll(contacts.get(owner).values());
                    }
                }
                for (RecentContact contact : list) {
                    String kind = contact.getSessionType() == SessionTypeEnum.Team ? "team" : "user";
                    if (entry(kind, contact.getContactId()) == null) {
                        fetch(kind, contact.getContactId());
                    }
                }
                Collections.sort(list, new Comparator<RecentContact>() {
                    @Override
                    public int compare(RecentContact a, RecentContact b) {
                        return Long.compare(((Contact) b).time, ((Contact) a).time);
                    }
                });
                return list;
            }
        };
    }

    /** The account's name and avatar as last read, or null. */
    public UserInfo userInfo(String account) {
        return entry("user", account);
    }

    /** The team's name and icon as last read, or null. */
    public Team team(String teamId) {
        return entry("team", teamId);
    }

    private synchronized Entry entry(String kind, String id) {
        return directory.get(kind + "/" + id);
    }

    /** The messages of a P2P session with this account or of this team, as "sender: text", oldest first. */
    public synchronized List<String> messages(String sessionId, boolean team) {
        List<String> list = messages.get(key(sessionId, team));
        return list == null ? new ArrayList<String>() : new ArrayList<>(list);
    }

    /**
     * The logged-in account writes to the session; the other side of a P2P session, or each other member of the team
     * (as the backend replacement lists them now), gets one more unread.
     */
    public synchronized void send(final String sessionId, boolean team, final String text) {
        if (account == null) {
            throw new IllegalStateException("not logged in");
        }
        String key = key(sessionId, team);
        if (!messages.containsKey(key)) {
            messages.put(key, new ArrayList<String>());
        }
        messages.get(key).add(account + ": " + text);
        Contact mine = contact(account, sessionId, team);
        mine.time = ++clock;
        mine.content = text;
        if (!team && !sessionId.equals(account)) {
            Contact other = contact(sessionId, account, false);
            other.time = clock;
            other.content = text;
            other.unread++;
        }
        if (team) {
            final String sender = account;
            final long time = clock;
            worker.execute(new Runnable() {
                @Override
                public void run() {
                    Entry members = fetch("team", sessionId);
                    synchronized (LocalServer.this) {
                        for (String member : members == null ? Collections.<String>emptyList() : members.members) {
                            if (!member.equals(sender)) {
                                Contact other = contact(member, sessionId, true);
                                other.time = time;
                                other.content = text;
                                other.unread++;
                            }
                        }
                    }
                }
            });
        }
    }

    /** Reads the account ("user") or the team ("team") from the backend replacement; null if it has none. */
    private Entry fetch(String kind, String id) {
        String base = System.getProperty("torremex.baseUrl");
        if (base == null || base.isEmpty()) {
            return null;
        }
        try {
            URL baseUrl = new URL(base);
            HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl.getProtocol() + "://" + baseUrl.getAuthority()
                    + "/im/" + kind).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(new JSONObject().put("id", id).toString().getBytes(StandardCharsets.UTF_8));
            }
            JSONObject answer;
            try (InputStream in = connection.getInputStream()) {
                answer = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            }
            JSONObject data = answer.optJSONObject("data");
            if (answer.optInt("errCode") != 0 || data == null) {
                return null;
            }
            Entry entry = new Entry(data.optString("name"), data.isNull("icon") ? null : data.optString("icon"));
            JSONArray members = data.optJSONArray("members");
            for (int i = 0; members != null && i < members.length(); i++) {
                entry.members.add(members.getString(i));
            }
            synchronized (this) {
                directory.put(kind + "/" + id, entry);
            }
            return entry;
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    /** The logged-in account has read the session. */
    public synchronized void read(String sessionId) {
        Map<String, Contact> mine = account == null ? null : contacts.get(account);
        if (mine != null && mine.containsKey(sessionId)) {
            mine.get(sessionId).unread = 0;
        }
    }

    private String key(String sessionId, boolean team) {
        if (team) {
            return "team/" + sessionId;
        }
        return account.compareTo(sessionId) < 0 ? account + "/" + sessionId : sessionId + "/" + account;
    }

    private Contact contact(String owner, String contactId, boolean team) {
        if (!contacts.containsKey(owner)) {
            contacts.put(owner, new LinkedHashMap<String, Contact>());
        }
        Map<String, Contact> map = contacts.get(owner);
        if (!map.containsKey(contactId)) {
            map.put(contactId, new Contact(contactId, team ? SessionTypeEnum.Team : SessionTypeEnum.P2P));
        }
        return map.get(contactId);
    }

    /** An account (name, avatar) or a team (name, icon, members). */
    private static final class Entry implements UserInfo, Team {
        final String name;
        final String icon;
        final List<String> members = new ArrayList<>();

        Entry(String name, String icon) {
            this.name = name;
            this.icon = icon;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAvatar() {
            return icon;
        }

        @Override
        public String getIcon() {
            return icon;
        }
    }

    private static final class Contact implements RecentContact {
        final String contactId;
        final SessionTypeEnum type;
        String content;
        long time;
        int unread;

        Contact(String contactId, SessionTypeEnum type) {
            this.contactId = contactId;
            this.type = type;
        }

        @Override
        public String getContactId() {
            return contactId;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return type;
        }

        @Override
        public int getUnreadCount() {
            return unread;
        }
    }

    /**
     * A request: its code (200 for success) and result, the result worked out on the service's thread, and both told
     * to the callback on the main thread.
     */
    private class Answer<T> implements AbortableFuture<T> {
        private final int code;
        private final T result;
        private volatile boolean aborted;

        Answer(int code, T result) {
            this.code = code;
            this.result = result;
        }

        T result() {
            return result;
        }

        @Override
        public void setCallback(final RequestCallback<T> callback) {
            if (callback == null) {
                return;
            }
            worker.execute(new Runnable() {
                @Override
                public void run() {
                    final T value = result();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (aborted) {
                                return;
                            }
                            if (code == 200) {
                                callback.onSuccess(value);
                            } else {
                                callback.onFailed(code);
                            }
                        }
                    });
                }
            });
        }

        @Override
        public boolean abort() {
            aborted = true;
            return true;
        }
    }
}
