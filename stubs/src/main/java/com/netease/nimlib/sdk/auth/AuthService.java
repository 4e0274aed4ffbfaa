/*
 * Stand-in for com.netease.nimlib.sdk.auth.AuthService of the NetEase IM SDK: login and logout.
 */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

public interface AuthService {
    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
