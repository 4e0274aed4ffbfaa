/*
 * Replaces com.danikula.videocache.HttpProxyCacheServer of AndroidVideoCache (not served here): hands a player the
 * address to play a video from: the cached copy of the URL when the cache folder holds one, else the URL itself.
 */
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HttpProxyCacheServer {

    private final File cacheRoot;

    public HttpProxyCacheServer(Context context) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        cacheRoot = new File(base, "video-cache");
    }

    public String getProxyUrl(String url) {
        File cached = cacheFile(url);
        return cached.exists() ? Uri.fromFile(cached).toString() : url;
    }

    /** The cache's file name for a URL: the URL's MD5, with the URL's extension. */
    private File cacheFile(String url) {
        int dot = url.lastIndexOf('.');
        String extension = dot > url.lastIndexOf('/') && dot + 2 + 4 > url.length() ? url.substring(dot + 1) : "";
        String name;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            name = String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return new File(cacheRoot, TextUtils.isEmpty(extension) ? name : name + "." + extension);
    }
}
