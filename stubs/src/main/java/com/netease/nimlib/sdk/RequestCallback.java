/*
 * Stand-in for com.netease.nimlib.sdk.RequestCallback of the NetEase IM SDK: the answer to a request.
 */
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
