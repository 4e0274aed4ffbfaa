/*
 * Drives a private-course booking screen by loading the teachers available for private courses,
 * loading usable time slots for a course, and submitting a confirmed booking, each through one
 * reactive call on the model. All three requests use the same pipeline. The network call runs on
 * an io thread, and a loading indicator is shown when subscription starts and hidden when the
 * stream ends. Results are delivered on the main thread, and each subscription is bound to the
 * view's lifecycle. A success flag in each response decides between updating the view and showing
 * the server's error text.
 */
package com.torremex.app.modules.studio.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.contract.PrivateEducationReservationContract;
import com.torremex.app.modules.studio.entity.CourseCanUseTimeEntity;
import com.torremex.app.modules.studio.entity.PrivateCourseTeacherListEntity;
import com.torremex.app.modules.studio.entity.qo.ConfirmScheduledQo;
import com.torremex.app.modules.studio.entity.qo.CourseCanUseTimeQo;
import com.torremex.app.modules.studio.entity.qo.PrivateCourseTeacherListQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class PrivateEducationReservationPresenter extends BasePresenter<PrivateEducationReservationContract.Model, PrivateEducationReservationContract.View> {
    @Inject
    public PrivateEducationReservationPresenter(PrivateEducationReservationContract.Model model, PrivateEducationReservationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Builds a teacher-list query for the stored company and passes the returned page of teachers
     * to the view through updateCourseTacherData.
     */
    public void getCourseTeacher() {
        PrivateCourseTeacherListQo qo = new PrivateCourseTeacherListQo();
        String companyId = DataHelper.getStringSF(mRootView.getActivity(), "COMPANY_ID");
        // When no COMPANY_ID is stored, the query's company is left as it was instead of being set
        // to null.
        if (companyId != null) {
            qo.setCompanyId(companyId);
        }


        // The first subscribeOn puts the request on an io thread. The later subscribeOn(main
        // thread) makes the subscription, and so showLoading in doOnSubscribe, happen on the main
        // thread. observeOn brings the results back there as well.
        mModel.canUsePrivateCourse(qo).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                            // doFinally also runs when the lifecycle binding disposes the stream,
                            // so this check skips stopLoading if no view is attached by then.
                            if (mRootView == null) {
                                return;
                            }
                            mRootView.stopLoading();
                        }
                )
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<PrivateCourseTeacherListEntity>>(this) {
                    @Override
                    public void onNext(PageData<PrivateCourseTeacherListEntity> data) {
                        // A response can arrive and still report failure; in that case its error
                        // text is shown and the view's list is not updated.
                        if (data.isSuccess()) {
                            mRootView.updateCourseTacherData(data);
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // A null error payload falls back to the generic message_fail string.
                        if (data == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }
                });
    }

    /**
     * Submits the caller's booking query after adding the stored company id. Only the success flag
     * is read, and on success the view gets confirmScheduledSuccess.
     */
    public void confirmScheduled(ConfirmScheduledQo qo) {


        // The caller's qo is changed in place, so the same object carries the company id after
        // this call.
        String companyId = DataHelper.getStringSF(mRootView.getActivity(), "COMPANY_ID");
        if (companyId != null) {
            qo.setCompanyId(companyId);
        }

        mModel.confirmScheduled(qo).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                            if (mRootView == null) {
                                return;
                            }
                            mRootView.stopLoading();
                        }
                )
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData data) {
                        if (data.isSuccess()) {
                            mRootView.confirmScheduledSuccess();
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
     * Unlike the other two requests, this one sends the query unchanged, with no company id added.
     * It drives the view's second indicator pair, showLoading2 and stopLoading2, so slot loading
     * is shown separately from the main loading state.
     */
    public void courseCanUseTime(CourseCanUseTimeQo qo) {
        mModel.courseCanUseTime(qo).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading2())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                            if (mRootView == null) {
                                return;
                            }
                            mRootView.stopLoading2();
                        }
                )
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<CourseCanUseTimeEntity>>(this) {
                    @Override
                    public void onNext(PageData<CourseCanUseTimeEntity> data) {
                        if (data.isSuccess()) {
                            // Time slots go to updateTimeData, and failures use the same message
                            // handling as the teacher list.
                            mRootView.updateTimeData(data);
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

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
