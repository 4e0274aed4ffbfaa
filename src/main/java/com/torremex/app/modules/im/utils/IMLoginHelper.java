package com.torremex.app.modules.im.utils;

import android.content.Context;
import android.os.Handler;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.torremex.app.R;
import com.torremex.app.base.ResultData;
import com.torremex.app.event.NoticeCountUpdateIMEvent;
import com.torremex.app.modules.im.entity.IMUserInfo;
import com.torremex.app.modules.message.api.MessageService;
import com.torremex.app.utils.RetrofitUtils;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.DataHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Logs the device into IM, reusing the account and token cached under "KEY_IM_USER_BEAN" and
 * asking the server for new ones only when none are cached.
 */
public class IMLoginHelper {


    /**
     * 请求IM登录
     */
    public void doLoginIM(final Context context, final boolean isShowTips, LoginInterface loginInterface) {

        // Null means no token has been fetched yet, or the last login failed and onFailed removed
        // the cache.
        final IMUserInfo imUserInfo = (IMUserInfo) DataHelper.getDeviceData(context, "KEY_IM_USER_BEAN");
        StatusCode status = NIMClient.getStatus();

        // Already logged in with cached credentials, so no progress dialog is opened and only the
        // unread marker is refreshed.
        if (StatusCode.LOGINED == status && null != imUserInfo) {

            requestMessages();
            return;
        }

        if (loginInterface != null) {
            loginInterface.onStartProgressDialog();
        }

        if (null == imUserInfo) {

            RetrofitUtils.getRetrofit(context).create(MessageService.class).getToken().enqueue(new Callback<ResultData<IMUserInfo>>() {
                @Override
                public void onResponse(Call<ResultData<IMUserInfo>> call, Response<ResultData<IMUserInfo>> response) {

                    // Every failed or empty reply ends here, and the dialog opened above must be
                    // closed on this path too.
                    if (response == null || response.body() == null || !response.body().isSuccess()) {
                        if (isShowTips && response != null && response.body() != null
                                && response.body().getErrMsg() != null) {
                            AppUtils.makeText(context, response.body().getErrMsg());
                        }

                        if (loginInterface != null) {
                            loginInterface.onStopProgressDialog();
                        }
                        return;
                    }
                    LoginInfo info = new LoginInfo(response.body().getData().getAccid(), response.body().getData().getToken());
                    // Credentials are cached only after a successful token reply. If the login
                    // then fails, onFailed clears them again.
                    login(context, isShowTips, info, loginInterface);

                    IMUserInfo imUserInfo = new IMUserInfo();

                    imUserInfo.setAccid(response.body().getData().getAccid());
                    imUserInfo.setToken(response.body().getData().getToken());

                    DataHelper.saveDeviceData(context, "KEY_IM_USER_BEAN", imUserInfo);

                }

                @Override
                public void onFailure(Call<ResultData<IMUserInfo>> call, Throwable t) {
                    t.printStackTrace();
                    if (loginInterface != null) {
                        loginInterface.onStopProgressDialog();
                    }

                    if(isShowTips) {
                        AppUtils.makeText(context, R.string.message_fail);
                    }
                }
            });


        } else {
            // Cached credentials are used without calling the token endpoint.
            LoginInfo info = new LoginInfo(imUserInfo.getAccid(), imUserInfo.getToken());
            login(context, isShowTips, info, loginInterface);
        }

    }

    /**
     * 登录
     */
    private void login(final Context context, final boolean isShowTips, LoginInfo info, LoginInterface loginInterface) {

        // Every outcome closes the progress dialog. Only onFailed drops the cached credentials, so
        // after an exception they are kept for the next attempt.
        RequestCallback callback = new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                // The account is registered with the UI kit before the caller is told of success.
                NimUIKit.setAccount(loginInfo.getAccount());

                if (loginInterface != null) {
                    loginInterface.onLoginSuccess();
                }

                if (loginInterface != null) {
                    loginInterface.onStopProgressDialog();
                }


                requestMessages();
            }

            @Override
            public void onFailed(int i) {
                if (isShowTips) {
                    AppUtils.makeText(context, R.string.Login_failed);
                }
                if (loginInterface != null) {
                    loginInterface.onStopProgressDialog();
                }

                // Removing the cache makes the next doLoginIM fetch a fresh token from the server.
                DataHelper.removeSF(context, "KEY_IM_USER_BEAN");
            }

            @Override
            public void onException(Throwable throwable) {
                if (isShowTips) {
                    AppUtils.makeText(context, R.string.Login_error);
                }
                throwable.printStackTrace();

                if (loginInterface != null) {
                    loginInterface.onStopProgressDialog();
                }
            }
        };


        NIMClient.getService(AuthService.class).login(info)
                .setCallback(callback);
    }

    /**
     * IM账号注销
     */
    public void logoutIm() {
        NIMClient.getService(AuthService.class).logout();
    }


    /**
     * 登录成功后，请求消息
     */
    private void requestMessages() {

        // A Handler built without a Looper binds to the calling thread's Looper, so the caller's
        // thread needs one. The zero delay runs the query on a later turn of that loop.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                NIMClient.getService(MsgService.class).queryRecentContacts()
                        .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                            @Override
                            public void onResult(int code, List<RecentContact> recents, Throwable e) {
                                // Anything but 200 or a null list leaves the badge unchanged.
                                if (code != 200 || recents == null) {
                                    return;
                                }
                                // The loop stops at the first unread conversation, and the event
                                // carries 1 however many are unread.
                                for (RecentContact recent : recents) {
                                    if (recent.getUnreadCount() > 0) {
                                        // 消息小红点更新
                                        EventBus.getDefault().post(new NoticeCountUpdateIMEvent(1));
                                        break;
                                    }
                                }
                            }
                        });
            }
        }, 0);
    }

    /**
     * Caller hooks. onStartProgressDialog is skipped when already logged in, and every path that
     * calls it later calls onStopProgressDialog.
     */
    public interface LoginInterface {

        void onLoginSuccess();

        void onStartProgressDialog();

        void onStopProgressDialog();
    }

}
