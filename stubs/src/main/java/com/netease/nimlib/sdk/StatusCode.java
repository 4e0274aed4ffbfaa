/*
 * Stand-in for com.netease.nimlib.sdk.StatusCode of the NetEase IM SDK (its served build needs the vendor's servers
 * and native libraries): the client's login state.
 */
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN,
    LOGINED
}
