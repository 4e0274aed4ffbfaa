/*
 * Stand-in for com.netease.nimlib.sdk.NIMClient of the NetEase IM SDK (its served build needs the vendor's servers
 * and native libraries): the client's login state and its services, all answered by the in-memory LocalServer.
 */
package com.netease.nimlib.sdk;

public class NIMClient {

    private NIMClient() {
    }

    public static StatusCode getStatus() {
        return LocalServer.get().status();
    }

    /** AuthService or MsgService. */
    public static <T> T getService(Class<T> clazz) {
        return clazz.cast(LocalServer.get());
    }
}
