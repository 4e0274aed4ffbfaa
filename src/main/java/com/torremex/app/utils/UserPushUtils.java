package com.torremex.app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.user.api.UserService;
import com.torremex.app.modules.user.entity.qo.ChannelSaveQo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Ties this device's push channel to the logged-in user on the server and undoes that on logout.
 * Both calls run in the background; a failure only leaves the server side as it was.
 */
public class UserPushUtils {

    /**
     * Sends the device token (the push channel) for the user just logged in. Without a token
     * (no push registration yet) nothing is sent.
     */
    public static void binding(Context context, String deviceToken) {
        if (TextUtils.isEmpty(deviceToken)) {
            return;
        }
        ChannelSaveQo qo = new ChannelSaveQo();
        qo.setChannelId(deviceToken);
        RetrofitUtils.getRetrofit(context).create(UserService.class).saveBaiduChannel(qo).enqueue(IGNORE);
    }

    /**
     * Ends the user's session on the server, which also drops the device's push channel.
     */
    public static void unbind(Context context) {
        RetrofitUtils.getRetrofit(context).create(UserService.class).exit().enqueue(IGNORE);
    }

    private static final Callback<ResultData> IGNORE = new Callback<ResultData>() {
        @Override
        public void onResponse(Call<ResultData> call, Response<ResultData> response) {
        }

        @Override
        public void onFailure(Call<ResultData> call, Throwable t) {
            t.printStackTrace();
        }
    };
}
