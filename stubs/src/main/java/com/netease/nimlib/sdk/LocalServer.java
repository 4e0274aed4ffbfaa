/*
 * Stand-in for the NetEase IM server and SDK core (not to be reached from here): an in-memory IM service for the
 * accounts of this process. Login takes any non-empty account and token; messages sent in a session are kept per
 * session; each account's conversations (recent contacts) carry the last message and how many messages to it are
 * unread, counted up when another account writes to it and cleared when it opens the session. Answers reach
 * callbacks on the main thread.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LocalServer implements AuthService, MsgService {

    private static final LocalServer INSTANCE = new LocalServer();

    private String account;
    private final Map<String, List<String>> messages = new HashMap<>();
    private final Map<String, Map<String, Contact>> contacts = new HashMap<>();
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

    @Override
    public synchronized InvocationFuture<List<RecentContact>> queryRecentContacts() {
        List<RecentContact> list = new ArrayList<>();
        if (account != null && contacts.containsKey(account)) {
            list.addAll(contacts.get(account).values());
        }
        Collections.sort(list, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact a, RecentContact b) {
                return Long.compare(((Contact) b).time, ((Contact) a).time);
            }
        });
        return new Answer<>(200, list);
    }

    /** The messages of a P2P session with this account or of this team, as "sender: text", oldest first. */
    public synchronized List<String> messages(String sessionId, boolean team) {
        List<String> list = messages.get(key(sessionId, team));
        return list == null ? new ArrayList<String>() : new ArrayList<>(list);
    }

    /** The logged-in account writes to the session; the other side of a P2P session gets one more unread. */
    public synchronized void send(String sessionId, boolean team, String text) {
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

    /** A finished request: its code (200 for success) and result, told to the callback on the main thread. */
    private static final class Answer<T> implements AbortableFuture<T> {
        private final int code;
        private final T result;
        private volatile boolean aborted;

        Answer(int code, T result) {
            this.code = code;
            this.result = result;
        }

        @Override
        public void setCallback(final RequestCallback<T> callback) {
            if (callback == null) {
                return;
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (aborted) {
                        return;
                    }
                    if (code == 200) {
                        callback.onSuccess(result);
                    } else {
                        callback.onFailed(code);
                    }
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
