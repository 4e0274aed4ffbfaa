package com.torremex.app.utils;

import android.content.Context;

import com.torremex.app.base.BaseApplication;

import retrofit2.Retrofit;

/**
 * The app's Retrofit for calls made outside the models (Call<> requests). It is the one the
 * Application built, so these calls carry the same login cookie as the models' calls.
 */
public class RetrofitUtils {

    public static Retrofit getRetrofit(Context context) {
        return ((BaseApplication) context.getApplicationContext()).getRetrofit();
    }
}
