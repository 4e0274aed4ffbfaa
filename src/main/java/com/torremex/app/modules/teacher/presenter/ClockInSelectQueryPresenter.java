/*
 * Backs a fragment view that looks up a student's courses by mobile number and date, and clocks a
 * student in by mobile. Both methods send their query through the Model and share one RxJava
 * pipeline: network on io, the loading indicator shown on the main thread at subscribe and stopped
 * in doFinally, and results on the main thread, bound to the view through RxLifecycleUtils.
 * Resources and stored preferences are read through mRootView.getActivity() rather than
 * getContext(). Outcomes reach the view only through its callbacks.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.contract.ClockInSelectQueryContract;
import com.torremex.app.modules.teacher.entity.ClockInQueryEntity;
import com.torremex.app.modules.teacher.entity.qo.ClockInMobileQueryQo;
import com.torremex.app.modules.teacher.entity.qo.StudentMobileCockInQo;
import com.torremex.core.di.scope.FragmentScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * One instance per fragment scope; the model and view become BasePresenter's mModel and mRootView.
 */
@FragmentScope
public class ClockInSelectQueryPresenter extends BasePresenter<ClockInSelectQueryContract.Model, ClockInSelectQueryContract.View> {

    @Inject
    public ClockInSelectQueryPresenter(ClockInSelectQueryContract.Model model, ClockInSelectQueryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 手机号签到
     */
    public void mobileClockIn(StudentMobileCockInQo studentMobileCockInQo, String className, String studentName) {
        // The query is sent as given; unlike queryMobileStudenData, no company id is added here.
        // className and studentName are not sent; they are only passed to studentClockInSuccess on
        // success.
        mModel.mobileClockIn(studentMobileCockInQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread()) // 切换到主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // The null check skips stopLoading when mRootView is null by the time the
                    // stream ends.
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData resultData) {
                        if (resultData.isSuccess()) {
                            mRootView.studentClockInSuccess(className, studentName);
                        } else {
                            mRootView.showMessage(resultData.getErrMsg());
                        }

                    }

                    @Override
                    protected void onDataError(ResultData<String> resultData) {
                        // A null failure result falls back to the message_fail string resource,
                        // otherwise the server's error text is shown.
                        if (resultData == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(resultData.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable e) {
                        // Network failures go to the default handler, using the activity as
                        // context.
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }


    /**
     * 手机号查询学员课程数据
     */
    public void queryMobileStudenData(String mobile, String createDate) {
        // mobile and createDate are copied as given, and the stored COMPANY_ID is added only when
        // present.
        ClockInMobileQueryQo clockInMobileQueryQo = new ClockInMobileQueryQo();
        clockInMobileQueryQo.setMobile(mobile);
        clockInMobileQueryQo.setCreateDate(createDate);
        String companyId = DataHelper.getStringSF(mRootView.getActivity(), "COMPANY_ID");
        if (companyId != null) {
            clockInMobileQueryQo.setCompanyId(companyId);
        }
        mModel.mobileQuery(clockInMobileQueryQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())  //  切换到主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData<ClockInQueryEntity>>(this) {
                    @Override
                    public void onNext(ResultData<ClockInQueryEntity> clockInQueryEntityResultData) {
                        if (clockInQueryEntityResultData.isSuccess()) {
                            // The queried mobile number is passed back to the view along with the
                            // result.
                            mRootView.updateModelStudentList(clockInQueryEntityResultData, mobile);
                        } else {
                            // Only this failure path clears the view's list before the message is
                            // shown; onDataError and onNetworkError leave the list as it is.
                            mRootView.clearModelStudentList();
                            mRootView.showMessage(clockInQueryEntityResultData.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> resultData) {
                        if (resultData == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(resultData.getErrMsg());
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
