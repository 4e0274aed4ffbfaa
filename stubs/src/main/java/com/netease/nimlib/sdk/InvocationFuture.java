/*
 * Stand-in for com.netease.nimlib.sdk.InvocationFuture of the NetEase IM SDK: a request's answer, told to the
 * callback set on the main thread.
 */
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
