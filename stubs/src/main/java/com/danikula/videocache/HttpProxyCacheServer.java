/*
 * Replaces com.danikula.videocache.HttpProxyCacheServer of AndroidVideoCache (not served here): hands a player the
 * address to play a video from, which here is the URL itself (nothing is cached).
 */
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
