/*
 * Presenter for the face clock-in screen: it sends a face clock-in query and loads the clock
 * records for a schedule, each through the injected model. Both methods first copy the stored
 * company id into their query object. They then run the model's request on an I/O thread, show
 * loading on subscribe and stop it when the stream ends, all bound to the view's lifecycle.
 * Results arrive on the main thread in a BaseSubscriber whose callbacks route success, server-side
 * failures, data errors and network errors to separate view methods.
 */
package com.torremex.app.modules.face.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.face.contract.FaceRecognitionContract;
import com.torremex.app.modules.face.entity.FaceClockInEntity;
import com.torremex.app.modules.face.entity.ScheduleClockEntity;
import com.torremex.app.modules.face.entity.qo.FaceClockInQo;
import com.torremex.app.modules.face.entity.qo.ScheduleClockQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class FaceRecognitionPresenter extends BasePresenter<FaceRecognitionContract.Model, FaceRecognitionContract.View> {

    @Inject
    public FaceRecognitionPresenter(FaceRecognitionContract.Model model, FaceRecognitionContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Changes the caller's qo in place by overwriting its company id when one is stored. On
     * success the whole PageData goes to faceClockInSuccess, not just its payload.
     */
    public void faceClock(FaceClockInQo qo) {
        String companyId = DataHelper.getStringSF(mRootView.getActivity(), "COMPANY_ID");
        // A null result from DataHelper.getStringSF leaves qo's existing company id as it was
        // rather than clearing it.
        if (companyId != null) {
            qo.setCompanyId(companyId);
        }

        // The outer subscribeOn(mainThread) makes doOnSubscribe call showLoading on the main
        // thread. The inner subscribeOn(io) moves the model request itself onto an I/O thread, and
        // observeOn brings the results back to the main thread.
        mModel.faceClock(qo).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after completion, error or disposal; the null check skips
                    // stopLoading when the view reference is already gone by then.
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<FaceClockInEntity>>(this) {
                    @Override
                    public void onNext(PageData<FaceClockInEntity> data) {
                        // There are three outcomes. Success goes to faceClockInSuccess, and error
                        // code 104 goes to pauseClock with the server message. Any other failure
                        // calls faceClockFail and then shows the message.
                        if (data.isSuccess()) {
                            mRootView.faceClockInSuccess(data);
                        } else if (data.getErrCode() == 104){

                            mRootView.pauseClock(data.getErrMsg());
                        } else {
                            mRootView.faceClockFail();
                            mRootView.showMessage(data.getErrMsg());
                        }

                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // A null data error carries no message of its own, so the generic
                        // message_fail string resource is shown instead.
                        if (data == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable e) {
                        // Network failures are left to the shared default handler from the base
                        // class.
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }

    /**
     * Builds a fresh query from scheduleId alone, so the caller passes no query object. The
     * success path hands only the unwrapped ScheduleClockEntity to the view.
     */
    public void scheduleClockList(String scheduleId) {
        ScheduleClockQo qo = new ScheduleClockQo();
        qo.setScheduleId(scheduleId);
        String companyId = DataHelper.getStringSF(mRootView.getActivity(), "COMPANY_ID");
        if (companyId != null) {
            qo.setCompanyId(companyId);
        }

        // Same threading, loading and lifecycle setup as faceClock: showLoading on the main
        // thread, the request on an I/O thread, results on the main thread.
        mModel.scheduleClockList(qo).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData<ScheduleClockEntity>>(this) {
                    @Override
                    public void onNext(ResultData<ScheduleClockEntity> data) {
                        // A failed response only shows the server message; no separate failure
                        // callback is made to the view.
                        if (data.isSuccess()) {
                            mRootView.updateScheduleClockList(data.getData());
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        mRootView.stopLoading();
                        if (data == null) {
                            // With null data the generic message_fail string resource is shown.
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

    /**
     * Adds nothing to the base class teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
