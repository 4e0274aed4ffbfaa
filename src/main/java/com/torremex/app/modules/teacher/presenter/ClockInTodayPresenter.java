/*
 * Fetches the ClockInTodayEntity result for one schedule and hands it to an activity-scoped view.
 * requestData builds a query that holds only the schedule id and calls the Model's list method.
 * The request runs on the io scheduler, with the loading indicator shown on the main thread at
 * subscribe and stopped in doFinally, and the result is delivered on the main thread. A successful
 * result goes whole to updateData. A failed result or a data error ends in a message, and a
 * network error goes to the default network handler.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.contract.ClockInTodayContract;
import com.torremex.app.modules.teacher.entity.ClockInTodayEntity;
import com.torremex.app.modules.teacher.entity.qo.ClockInTodayQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Activity-scoped, while the two selection presenters beside it are fragment-scoped.
 */
@ActivityScope
public class ClockInTodayPresenter extends BasePresenter<ClockInTodayContract.Model, ClockInTodayContract.View> {

    @Inject
    public ClockInTodayPresenter(ClockInTodayContract.Model model, ClockInTodayContract.View rootView) {
        super(model, rootView);
    }

    public void requestData(String scheduleId) {
        ClockInTodayQo clockInTodayQo = new ClockInTodayQo();
        clockInTodayQo.setScheduleId(scheduleId);
        mModel.list(clockInTodayQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())  //  切换到主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // The null check skips stopLoading when mRootView is null by the time the
                    // stream ends.
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData<ClockInTodayEntity>>(this) {
                    @Override
                    public void onNext(ResultData<ClockInTodayEntity> clockInTodayEntityResultData) {
                        if (clockInTodayEntityResultData.isSuccess()) {
                            mRootView.updateData(clockInTodayEntityResultData);
                        }else {
                            mRootView.showMessage(clockInTodayEntityResultData.getErrMsg());
                        }

                    }

                    @Override
                    protected void onDataError(ResultData<String> resultData) {
                        // A null failure result falls back to the message_fail string resource.
                        if (resultData == null) {
                            mRootView.showMessage(mRootView.getContext().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(resultData.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable e) {
                        defaultActionNetworkError(mRootView.getContext());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
