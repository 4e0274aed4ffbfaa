/*
 * Submits a new leave application. addComment packs the leave date, reason and schedule id into a
 * query object and passes it to the model's submit call. The outcome goes back to the view:
 * success triggers submitSuccess, a failed result or data error shows a message, and a network
 * error goes to the base presenter's default handling. Work runs on the io scheduler, view calls
 * run on the main thread, the loading indicator stops when the stream ends, and the subscription
 * is tied to the view's lifecycle.
 */
package com.torremex.app.modules.add.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.add.contract.LeaveApplyContract;
import com.torremex.app.modules.add.entity.qo.AddLeaveApplyQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class LeaveApplyPresenter extends BasePresenter<LeaveApplyContract.Model, LeaveApplyContract.View> {
    @Inject
    public LeaveApplyPresenter(LeaveApplyContract.Model model, LeaveApplyContract.View rootView) {
        super(model, rootView);
    }

    public void addComment(String leaveDate, String reason, String scheduleId){
        // The three strings are copied into the query as given; nothing here checks them for null
        // or empty values.
        AddLeaveApplyQo qo = new AddLeaveApplyQo();
        qo.setLeaveDate(leaveDate);
        qo.setReason(reason);
        qo.setScheduleId(scheduleId);
        mModel.submitData(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {mRootView.showLoading();})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Skips stopLoading if the view reference has been cleared by the time the
                    // stream ends or is disposed.
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData resultData) {
                        // The raw ResultData type is enough here because only the success flag and
                        // error message are read.
                        if(resultData.isSuccess()){
                            mRootView.submitSuccess();
                        } else {
                            mRootView.showMessage(resultData.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> dataError) {
                        // A null error payload falls back to the generic failure message resource.
                        if(dataError == null){
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(dataError.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable t) {
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }
}
