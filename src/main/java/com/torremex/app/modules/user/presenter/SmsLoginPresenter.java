/*
 * Runs an SMS-code login in two steps. getCode asks the model for a code for a mobile number and
 * area. smsLogin submits a ready-made SmsLoginQo and, on success, stores the returned user through
 * LoginUserPresenter before calling jump on the view. Both methods use the same pipeline. The
 * model call runs on io, showLoading runs on the main thread on subscribe, and stopLoading runs
 * when the stream ends. The presenter keeps no state between calls, so it does not enforce any
 * order between getCode and smsLogin.
 */
package com.torremex.app.modules.user.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.user.contract.SmsLoginContract;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.modules.user.entity.qo.SmsLoginQo;
import com.torremex.app.modules.user.entity.qo.SmsQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import javax.inject.Inject;

@ActivityScope
public class SmsLoginPresenter extends BasePresenter<SmsLoginContract.Model, SmsLoginContract.View> {

    @Inject
    public SmsLoginPresenter(SmsLoginContract.Model model, SmsLoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * mobile and area are copied into SmsQo unchanged; nothing here checks them. On success,
     * nothing is passed to the view beyond hiding the loading indicator. A rejection shows the
     * server's message.
     */
    public void getCode(String mobile, String area){
        SmsQo qo = new SmsQo();
        long timestamp = new Date().getTime() / 1000;
        qo.setMobile(mobile);
        qo.setArea(area);

        mModel.getCode(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())   //显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) return;
                    mRootView.stopLoading();                             //隐藏进度条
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
                        // A null payload carries no message, so the message_fail string resource
                        // is shown instead.
                        if (data == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }
                });
    }

    /**
     * qo is passed to the model exactly as the caller built it.
     */
    public void smsLogin(SmsLoginQo qo){
        mModel.smsLogin(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())   //显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) return;
                    mRootView.stopLoading();                             //隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData<UserEntity>>(this) {
                    @Override
                    public void onNext(ResultData<UserEntity> data) {
                        if (data.isSuccess()) {
                            // UpdateUserInfo receives the activity and the returned UserEntity. It
                            // runs before jump, so the update has been made by the time jump is
                            // called.
                            LoginUserPresenter.UpdateUserInfo(mRootView.getActivity(), data.getData());
                            mRootView.jump();
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }
                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // A null payload carries no message, so the message_fail string resource
                        // is shown instead.
                        if (data == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
