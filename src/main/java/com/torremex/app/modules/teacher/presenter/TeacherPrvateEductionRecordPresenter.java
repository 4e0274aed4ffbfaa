/*
 * Loads a paged list of personal education reservations of one type for the stored company and
 * passes each page to the view. The page field is the only state kept across calls. getData moves
 * it before building the query, and the failure paths call restorePage to undo a next-page step.
 * The view's updateData receives the pullToRefresh flag together with the data.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.contract.TeacherPrvateEductionRecordContract;
import com.torremex.app.modules.teacher.entity.TeacherPersonalEducationReservationEntity;
import com.torremex.app.modules.teacher.entity.qo.TeacherPersonalEducationReservationQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class TeacherPrvateEductionRecordPresenter extends BasePresenter<TeacherPrvateEductionRecordContract.Model, TeacherPrvateEductionRecordContract.View> {


    /**
     * Page number for the next request. It starts at 1, and restorePage never lowers it below 1.
     */
    private int page = 1;

    @Inject
    public TeacherPrvateEductionRecordPresenter(TeacherPrvateEductionRecordContract.Model model, TeacherPrvateEductionRecordContract.View rootView) {
        super(model, rootView);
    }
/**
 * A refresh requests page 1, and any other call requests the next page. For example, a refresh
 * followed by two more calls requests pages 1, 2 and then 3. The counter moves before the request
 * is sent, and a failed next-page request moves it back.
 */
public void getData(boolean isShowLoading, boolean pullToRefresh, String type){
    // On a fresh presenter, a call without refresh asks for page 2, because the counter starts at
    // 1 and is incremented first.
    if (pullToRefresh){
        page =1;
    }else {
        page++;
    }

    TeacherPersonalEducationReservationQo reservationQo = new TeacherPersonalEducationReservationQo();
    // The int value is copied into the query here, so later changes to page do not affect this
    // request.
    reservationQo.setPageNo(page);
    reservationQo.setType(type);
    String stringSF = DataHelper.getStringSF(mRootView.getActivity(), "COMPANY_ID");
    if (stringSF!=null){
        reservationQo.setCompanyId(stringSF);
    }
    mModel.getReservationList(reservationQo).subscribeOn(Schedulers.io())
            .doOnSubscribe(disposable -> {if (isShowLoading){
                mRootView.showLoading();
            }  })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> {
                if (mRootView == null) {
                    return;
                }
                mRootView.stopLoading();
            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new BaseSubscriber<PageData<TeacherPersonalEducationReservationEntity>>(this) {
                @Override
                public void onNext(PageData<TeacherPersonalEducationReservationEntity> data) {
                    // An unsuccessful response is handled like a failed request: the page step is
                    // undone before the message is shown.
                    if (data.isSuccess()) {
                        mRootView.updateData(pullToRefresh,data);
                    } else {
                        restorePage(pullToRefresh);
                        mRootView.showMessage(data.getErrMsg());
                    }
                }

                @Override
                protected void onDataError(ResultData<String> data) {
                    // Rolling back first makes the next non-refresh call ask for the same page
                    // again. For example, a failed request for page 3 leaves page at 2, so the
                    // following call asks for 3 again.
                    restorePage(pullToRefresh);
                    if (data==null){
                        mRootView.showMessage(mRootView.getActivity().getResources().getString(com.torremex.app.R.string.message_fail));
                    }else {
                        mRootView.showMessage(data.getErrMsg());
                    }

                }


                @Override
                protected void onNetworkError(Throwable e) {
                    // Network errors also undo the page step before the shared network handler
                    // runs.
                    restorePage(pullToRefresh);
                    defaultActionNetworkError(mRootView.getActivity());
                }
            });
}
    /**
     * Undoes the increment of a next-page call. Refresh calls are left alone because they already
     * reset to 1. The page > 1 guard keeps the counter from dropping to 0.
     */
    private void restorePage(boolean pullToRefresh) {
        if (!pullToRefresh && page > 1) {
            page--;
        }
    }

    /**
     * Adds nothing beyond the teardown in BasePresenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
