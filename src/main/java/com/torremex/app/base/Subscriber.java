/*
 * Base RxJava observer that turns a Retrofit HTTP error into a ResultData and passes it to the
 * subclass's onError hook, then logs the raw body under the presenter's class name. onSubscribe
 * and onComplete do nothing, so subclasses supply only onNext and the hook.
 */
package com.torremex.app.base;

import com.google.gson.Gson;
import com.torremex.core.mvp.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import timber.log.Timber;

public abstract class Subscriber<T> implements Observer<T> {
    /**
     * Used here only to build the log tag.
     */
    BasePresenter presenter;

    public Subscriber(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(@NonNull Throwable t) {
        t.printStackTrace();
        // Any other throwable is only printed and the hook is not called.
        if (t instanceof HttpException) {
            ResponseBody body = ((HttpException) t).response().errorBody();
            try {
                ResultData<String> errorData = null;
                // the error body can only be consumed once
                String errorText = body.string();
                Gson gson = new Gson();
                try {
                    // A body that is not valid ResultData JSON leaves errorData null, and the hook
                    // still runs with null.
                    errorData = gson.fromJson(errorText, ResultData.class);
                } catch (Exception e) {
                }
                onError(errorData);
                Timber.tag(presenter.getClass().getSimpleName()).e("Http Error: " + errorText);
            } catch (IOException IOe) {
                IOe.printStackTrace();
            }
        }
    }

    protected abstract void onError(ResultData<String> errorData);
}
