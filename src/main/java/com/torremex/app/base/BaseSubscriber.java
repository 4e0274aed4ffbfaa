/*
 * Base RxJava observer for presenter requests that leaves success handling to subclasses and sorts
 * failures in onError: connection and unknown-host failures go to the overridable onNetworkError,
 * HTTP status errors have their error body parsed into a ResultData and passed to the abstract
 * onDataError, and anything else is only printed. Subclasses can call defaultActionNetworkError
 * from onNetworkError to post a localized connection message through AppManager.
 */
package com.torremex.app.base;

import android.content.Context;

import com.google.gson.Gson;
import com.torremex.app.R;
import com.torremex.core.integration.AppManager;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.EventMssage;
import com.torremex.core.utils.LanguageUtils;
import com.torremex.core.utils.NetworkUtils;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * 基类Subscriber
 */
public abstract class BaseSubscriber<T> implements Observer<T> {
    /**
     * Its class name is used as the log tag when an HTTP error body is logged.
     */
    BasePresenter presenter;

    public BaseSubscriber(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onComplete() {

    }

    /**
     * 请求失败,返回错误数据
     */
    protected abstract void onDataError(ResultData<String> result);

    /**
     * 网络或服务器连接错误
     */
    protected void onNetworkError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onError(@NonNull Throwable e) {
        //网络或服务器连接错误
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            onNetworkError(e);
        } else if (e instanceof HttpException) {//httpCode错误信息
            ResponseBody body = ((HttpException) e).response().errorBody();
            try {
                ResultData data = null;
                Gson gson = new Gson();
                // 响应体只能读取一次
                String errorText = body.string();
                // A body that is not valid JSON leaves data null, so onDataError implementations
                // must accept a null result.
                try {
                    data = gson.fromJson(errorText, ResultData.class);
                } catch (Exception e1) {
                }
                onDataError(data);
                Timber.tag(presenter.getClass().getSimpleName()).e("Http Error: " + errorText);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        } else {//其它所有错误
            e.printStackTrace();
        }
    }

    protected void defaultActionNetworkError(Context context) {
        final EventMssage mEventMssage = new EventMssage();
        mEventMssage.what = 5005;
        // The locale is reset before getString so the message text comes from the configured
        // language.
        if (!LanguageUtils.isSameLanguage(context)) {
            LanguageUtils.setLocale(context);  //系统配置语言
        }
        if (!NetworkUtils.isNetworkAvailable(context)) {
            mEventMssage.obj = context.getString(R.string.message_no_network);
        } else {
            mEventMssage.obj = context.getString(R.string.message_server_connection_failed);
        }
        AppManager.post(mEventMssage);
    }
}
