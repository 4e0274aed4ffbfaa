/*
 * Drives the password-recovery steps through the model: requesting an SMS code, checking that code
 * and resetting the password. All three methods share one pipeline. The request runs on the io
 * scheduler, the loading indicator is shown on the main thread at subscription and hidden in
 * doFinally, and the reply is read on the main thread. A ResultData whose isSuccess is true leads
 * to checkSmsCodeSuccess or resetpwdSuccess, while a failed reply or a data error becomes a
 * message. Nothing in the class itself enforces the order in which the view makes these calls.
 */
package com.torremex.app.modules.user.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.user.contract.ForgetPwdContract;
import com.torremex.app.modules.user.entity.qo.ResetpwdQo;
import com.torremex.app.modules.user.entity.qo.SmsQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import javax.inject.Inject;

@ActivityScope
public class ForgetPwdPresenter extends BasePresenter<ForgetPwdContract.Model, ForgetPwdContract.View> {
    @Inject
    public ForgetPwdPresenter(ForgetPwdContract.Model model, ForgetPwdContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Builds an SmsQo from the given mobile number and area and asks the model to send a code. A
     * successful reply calls no view method, so only failures are visible to the view.
     */
    public void getCode(String moble,String area) {
        SmsQo qo = new SmsQo();
        long oldTimestamp = new Date().getTime()/1000;
        qo.setMobile(moble);
        qo.setArea(area);

        // The second subscribeOn below only affects doOnSubscribe, so showLoading runs on the main
        // thread while the request itself stays on io.
        mModel.getCode(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable ->
                        mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally can fire after the view is gone, hence the null check before
                    // stopLoading.
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData data) {

                        if (data.isSuccess()) {

                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // A null data error carries no server text, so the generic message_fail
                        // resource is used.
                        if (data == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }
                });
    }

    /**
     * Takes the same ResetpwdQo type as checkSmsCode. The reply is handled like getCode's, except
     * that success calls resetpwdSuccess.
     */
    public void resetpwd(ResetpwdQo qo) {
        mModel.resetpwd(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable ->
                        mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // The same null guard as the other calls: the view may already be gone when
                    // the stream ends or is disposed.
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData data) {

                        if (data.isSuccess()) {
                            mRootView.resetpwdSuccess();
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        if (data == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }
                });
    }

    /**
     * Passes the ResetpwdQo to the model's checkSmsCode. Unlike getCode and resetpwd, it overrides
     * onNetworkError, so network failures go to defaultActionNetworkError with the view's
     * activity.
     */
    public void checkSmsCode(ResetpwdQo qo){
        mModel.checkSmsCode(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable ->
                        mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData data) {

                        if (data.isSuccess()) {
                            mRootView.checkSmsCodeSuccess();
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // As in the other methods, a null payload falls back to the message_fail
                        // string resource.
                        if (data == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable e) {
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
