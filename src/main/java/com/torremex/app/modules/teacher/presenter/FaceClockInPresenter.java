/*
 * Loads the list of courses available for clock-in for the stored company and passes it to the
 * injected view. getClassData runs the request on an io thread. The loading indicator is shown on
 * the main thread at subscription and cleared in doFinally. Results arrive on the main thread
 * through a BaseSubscriber. This view is reached through getContext rather than getActivity, both
 * for the company id lookup and for error handling.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.contract.FaceClockInContract;
import com.torremex.app.modules.teacher.entity.ClockInCourseEntity;
import com.torremex.app.modules.teacher.entity.qo.ClockInCourseListQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class FaceClockInPresenter extends BasePresenter<FaceClockInContract.Model, FaceClockInContract.View> {

    @Inject
    public FaceClockInPresenter(FaceClockInContract.Model model, FaceClockInContract.View rootView) {
        super(model, rootView);
    }


    /**
     * A missing COMPANY_ID leaves the query without a company id. A successful PageData goes to
     * updateCourseClassList, and a failed one shows its error message.
     */
    public void getClassData(){
        ClockInCourseListQo qo = new ClockInCourseListQo();
        String companyId = DataHelper.getStringSF(mRootView.getContext(), "COMPANY_ID");
        if (companyId != null) {
            qo.setCompanyId(companyId);
        }
        mModel.courseList(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on every termination or disposal, so the null check is what
                    // prevents stopLoading on a view that is gone.
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<ClockInCourseEntity>>(this) {
                    @Override
                    public void onNext(PageData<ClockInCourseEntity> data) {
                        if (data.isSuccess()) {
                            mRootView.updateCourseClassList(data);
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        if (data == null){
                            // A null payload falls back to the localized message_fail string from
                            // the view's context.
                            mRootView.showMessage(((FaceClockInContract.View) mRootView).getContext().getResources().getString(R.string.message_fail));
                        }else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }
                    @Override
                    protected void onNetworkError(Throwable e) {
                        // Network failures are passed to defaultActionNetworkError with the view's
                        // context.
                        defaultActionNetworkError(((FaceClockInContract.View) mRootView).getContext());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
