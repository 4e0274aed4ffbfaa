/*
 * Stand-in for com.netease.nimlib.sdk.AbortableFuture of the NetEase IM SDK: an InvocationFuture that can be called
 * off before its answer is told.
 */
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
