/*
 * Stand-in for com.netease.nimlib.sdk.msg.MsgService of the NetEase IM SDK: the conversations of the account.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgService {
    /** The logged-in account's conversations, latest first. */
    InvocationFuture<List<RecentContact>> queryRecentContacts();
}
