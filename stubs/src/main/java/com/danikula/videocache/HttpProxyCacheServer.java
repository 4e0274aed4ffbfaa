package com.danikula.videocache;

import android.content.Context;

/**
 * Replaces AndroidVideoCache's HttpProxyCacheServer (not served here); placeholder until its
 * stand-in arrives: it caches nothing and hands the video URL back unchanged, so the player
 * streams from the server.
 */
public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
