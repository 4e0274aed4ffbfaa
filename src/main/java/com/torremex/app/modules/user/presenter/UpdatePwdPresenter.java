/*
 * Drives the password screens, covering three requests: sending a verification code by SMS,
 * resetting the password, and registering. Each method passes a query object to the matching model
 * call. Each request runs on the io scheduler, while the loading indicator is shown and the result
 * handled on the main thread. Every chain is bound to the view's lifecycle with RxLifecycleUtils.
 * The loading indicator is stopped in doFinally only while mRootView is non-null. A response whose
 * isSuccess is false, or an error body passed to onDataError, is shown as a message. A null error
 * body falls back to the message_fail string.
 */
package com.torremex.app.modules.user.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.user.contract.UpdatePwdContract;
import com.torremex.app.modules.user.entity.qo.ResetpwdQo;
import com.torremex.app.modules.user.entity.qo.SmsQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import javax.inject.Inject;

/**
 * * Summary: 存放提供对数据的操作方法
 */
@ActivityScope
public class UpdatePwdPresenter extends BasePresenter<UpdatePwdContract.Model, UpdatePwdContract.View> {

    @Inject
    public UpdatePwdPresenter(UpdatePwdContract.Model model, UpdatePwdContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Only the mobile number is put into the SmsQo.
     */
    public void getCode(String mobile){
        SmsQo data = new SmsQo();
        long timestamp = new Date().getTime() / 1000;
        data.setMobile(mobile);

        // Because subscribeOn(mainThread) comes after doOnSubscribe, showLoading runs on the main
        // thread. The earlier subscribeOn(io) still decides where the model request runs.
        mModel.getCode(data).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    // doFinally can run after teardown, so the null view is skipped rather than
                    // dereferenced.
                    if(mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData data) {
                        if (data.isSuccess()) {
                        } else {
                            // Only a failed response changes the UI; a successful one leaves the
                            // view as it is.
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // With no error body, the localized message_fail string is shown.
                        if (data == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }
                });
    }

    /**
     * Submits the ResetpwdQo as given. resetpwdSuccess is called only when the response reports
     * success.
     */
    public void resetpwd(ResetpwdQo data){
        mModel.resetpwd(data).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    // Same guard as getCode: with no view attached, the loading indicator is left
                    // alone.
                    if(mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData data) {
                        if (data.isSuccess()) {
                            // The response body is not read; the view is only told that the reset
                            // succeeded.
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
     * Takes the same ResetpwdQo type as resetpwd but calls the model's register, and reports
     * through registerSuccess.
     */
    public void register(ResetpwdQo data){
        mModel.register(data).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    if(mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData data) {
                        if (data.isSuccess()) {
                            // As with resetpwd, the view receives no response data.
                            mRootView.registerSuccess();
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // Missing error body falls back to message_fail; otherwise the server's
                        // text is shown.
                        if (data == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }
                });
    }

    /**
     * Only delegates to the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
