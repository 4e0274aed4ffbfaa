/*
 * Stand-in for com.umeng.socialize.UMShareAPI of the Umeng share SDK (not served here): no platform app is started
 * by the share stand-in, so no platform result comes back to pass on.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** A platform app's answer would arrive here; none is started. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
