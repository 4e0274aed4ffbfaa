/*
 * Backs a fragment view that picks a class and clocks students in: it loads the course list, loads
 * the students of one class and schedule, and submits clock-in for a whole class or for chosen
 * students. Each public method builds or fills a query object, calls the matching Model method and
 * runs the same RxJava pipeline. The network call runs on the io scheduler, the loading indicator
 * is shown at subscribe and stopped in doFinally, and results arrive on the main thread. Results
 * go back only through View callbacks: a success callback that repeats values taken from the
 * method's arguments, or showMessage with the error text. The presenter keeps no state between
 * calls.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.contract.ClockInSelectClassContract;
import com.torremex.app.modules.teacher.entity.ClockInClassStudentEntity;
import com.torremex.app.modules.teacher.entity.ClockInCourseEntity;
import com.torremex.app.modules.teacher.entity.qo.ClassClockInQo;
import com.torremex.app.modules.teacher.entity.qo.ClockInCourseListQo;
import com.torremex.app.modules.teacher.entity.qo.ClockInStudentListQo;
import com.torremex.app.modules.teacher.entity.qo.StudentCockInQo;
import com.torremex.core.di.scope.FragmentScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * One instance per fragment scope; the constructor passes the model and view to BasePresenter,
 * which supplies the mModel and mRootView fields used below.
 */
@FragmentScope
public class ClockInSelectClassPresenter extends BasePresenter<ClockInSelectClassContract.Model, ClockInSelectClassContract.View> {

    @Inject
    public ClockInSelectClassPresenter(ClockInSelectClassContract.Model model, ClockInSelectClassContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 班级签到
     */
    public void classClockIn(ClassClockInQo qo, String className, int total) {
        // The company id is read from stored preferences under COMPANY_ID. When it is absent, qo
        // keeps whatever company id the caller set, and the request is still sent.
        String companyId = DataHelper.getStringSF(mRootView.getContext(), "COMPANY_ID");
        if (companyId != null) {
            qo.setCompanyId(companyId);
        }
        // The first subscribeOn puts the network source on the io scheduler. The second one,
        // placed below doOnSubscribe, makes showLoading run on the main thread, because only the
        // subscribeOn nearest the source decides where the source runs.
        mModel.classClockIn(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread()) // 切换到主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after completion, error or disposal, so the indicator stops
                    // in every case; the null check skips stopLoading when mRootView is null by
                    // then.
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData resultData) {
                        // Only isSuccess and getErrMsg are read from the reply. className and
                        // total are passed to classClockInSuccess exactly as the caller gave them.
                        if (resultData.isSuccess()) {
                            mRootView.classClockInSuccess(className, total);
                        } else {
                            mRootView.showMessage(resultData.getErrMsg());
                        }

                    }

                    @Override
                    protected void onDataError(ResultData<String> resultData) {
                        // BaseSubscriber's data-error hook: a null result falls back to the
                        // message_fail string resource, otherwise the server's error text is
                        // shown. There is no onNetworkError override here, so network errors get
                        // BaseSubscriber's default handling.
                        if (resultData == null) {
                            mRootView.showMessage(mRootView.getContext().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(resultData.getErrMsg());
                        }
                    }
                });
    }

    /**
     * Clocks in the students in studentCockInQo; the stored company id is added the same way as in
     * classClockIn. The success count is the size of the query's student id list: three selected
     * ids give studentClockInSuccess(className, 3).
     */
    public void studentClockIn(StudentCockInQo studentCockInQo, String className) {
        String companyId = DataHelper.getStringSF(mRootView.getContext(), "COMPANY_ID");
        if (companyId != null) studentCockInQo.setCompanyId(companyId);
        mModel.studentClockIn(studentCockInQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread()) // 切换到主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData resultData) {
                        if (resultData.isSuccess()) {
                            mRootView.studentClockInSuccess(className, studentCockInQo.getStudentIdList().size());
                        } else {
                            mRootView.showMessage(resultData.getErrMsg());
                        }

                    }

                    @Override
                    protected void onDataError(ResultData<String> resultData) {
                        if (resultData == null) {
                            mRootView.showMessage(mRootView.getContext().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(resultData.getErrMsg());
                        }
                    }
                });
    }


    /**
     * 获取所有班级数据
     */
    public void getClassData() {
        // A fresh query is built on each call; the only field it sets is the company id, and only
        // when one is stored.
        ClockInCourseListQo qo = new ClockInCourseListQo();
        String companyId = DataHelper.getStringSF(mRootView.getContext(), "COMPANY_ID");
        if (companyId != null) {
            qo.setCompanyId(companyId);
        }
        mModel.courseList(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())  //  切换到主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<ClockInCourseEntity>>(this) {
                    @Override
                    public void onNext(PageData<ClockInCourseEntity> courseEntityPageData) {
                        if (courseEntityPageData.isSuccess()) {
                            // The whole PageData is passed to the view, not only its items.
                            mRootView.updateCourseClassList(courseEntityPageData);
                        } else {
                            mRootView.showMessage(courseEntityPageData.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> resultData) {
                        if (resultData == null) {
                            mRootView.showMessage(mRootView.getContext().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(resultData.getErrMsg());
                        }
                    }

                    // Unlike the clock-in calls, network failures here go to
                    // defaultActionNetworkError with the view's context.
                    @Override
                    protected void onNetworkError(Throwable e) {
                        defaultActionNetworkError(mRootView.getContext());
                    }
                });

    }

    /**
     * 获取班级对应的学生数据
     */
    public void getClassStudenData(boolean isCheckAll, String scheduleId, String className, String classId) {
        // This query carries only the class and schedule ids; no company id is added.
        ClockInStudentListQo clockInStudentListQo = new ClockInStudentListQo();
        clockInStudentListQo.setClassId(classId);
        clockInStudentListQo.setScheduleId(scheduleId);
        mModel.studentList(clockInStudentListQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())  //  切换到主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<ClockInClassStudentEntity>>(this) {
                    @Override
                    public void onNext(PageData<ClockInClassStudentEntity> pageData) {
                        if (pageData.isSuccess()) {
                            // isCheckAll, scheduleId and className are repeated from the arguments
                            // and passed to the view along with the page.
                            mRootView.updateClassStudentList(isCheckAll, scheduleId, className, pageData);
                        } else {
                            mRootView.showMessage(pageData.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> resultData) {
                        if (resultData == null) {
                            mRootView.showMessage(mRootView.getContext().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(resultData.getErrMsg());
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
