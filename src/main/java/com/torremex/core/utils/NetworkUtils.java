package com.torremex.core.utils;

import android.content.Context;

/**
 * The same check as NetworkUtil, under the name BaseSubscriber uses.
 */
public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtil.isNetworkAvailable(context);
    }
}
