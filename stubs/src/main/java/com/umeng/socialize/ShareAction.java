/*
 * Stand-in for com.umeng.socialize.ShareAction of the Umeng share SDK (not served here; nothing may leave the
 * machine): share() hands the media to no platform app. It tells its listener onStart and then onResult on the main
 * thread, or onError when there is no web page or platform to share, and logs what was shared.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private UMWeb web;
    private UMShareListener listener;
    private SHARE_MEDIA platform;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public void share() {
        final SHARE_MEDIA to = platform;
        final UMWeb media = web;
        final UMShareListener callback = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null || activity.isFinishing()) {
                    return;
                }
                if (to == null || media == null) {
                    callback.onError(to, new IllegalStateException("share: no " + (to == null ? "platform" : "media")));
                    return;
                }
                callback.onStart(to);
                Log.i("ShareAction", "shared to " + to + ": " + media);
                callback.onResult(to);
            }
        });
    }
}
