/*
 * Drives a screen that loads a company's classroom list and sends pass or reject decisions through
 * the injected model, reporting each outcome to the view. All three public methods follow one
 * pattern: read the stored company id through DataHelper, put it on a query object, run the model
 * call on an IO thread, and handle loading and results on the Android main thread. The view gets
 * updateData, passSuccess or rejectSuccess when a response is marked successful, and an error
 * message otherwise. The presenter keeps no fields of its own between calls, so the methods do not
 * depend on each other's order.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.message.entity.qo.CompanyIdQo;
import com.torremex.app.modules.teacher.contract.TeacherPrvateEductionConfirmContract;
import com.torremex.app.modules.teacher.entity.TeacherClassRoomEntity;
import com.torremex.app.modules.teacher.entity.qo.TeacherPassQo;
import com.torremex.app.modules.teacher.entity.qo.TeacherRejectQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Scoped to one activity by ActivityScope; the model and view arrive through the constructor and
 * are used here as mModel and mRootView.
 */
@ActivityScope
public class TeacherPrvateEductionConfirmPresenter extends BasePresenter<TeacherPrvateEductionConfirmContract.Model, TeacherPrvateEductionConfirmContract.View> {

    /**
     * Dagger builds this through TeacherPrvateEductionConfirmPresenter_Factory, which passes in
     * the values of its model and view providers.
     */
    @Inject
    public TeacherPrvateEductionConfirmPresenter(TeacherPrvateEductionConfirmContract.Model model, TeacherPrvateEductionConfirmContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fetches the classroom list for the stored company in a single request, with no page number
     * set on the query, and hands the whole PageData to the view.
     */
    public void getClassroomListData() {
        CompanyIdQo companyIdQo = new CompanyIdQo();
        String stringSF = DataHelper.getStringSF(mRootView.getActivity(), "COMPANY_ID");
        // When no company id is stored, the query is sent without one instead of the call stopping
        // here.
        if (stringSF != null) {
            companyIdQo.setCompanyId(stringSF);
        }
        // The first subscribeOn puts the model call on the IO scheduler. The later
        // subscribeOn(mainThread) only affects doOnSubscribe, so showLoading runs on the main
        // thread. observeOn brings results back to the main thread for the view calls.
        mModel.classroomList(companyIdQo).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success, error or disposal, so the indicator is cleared
                    // on every path; the null check skips it once the presenter holds no view.
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<TeacherClassRoomEntity>>(this) {
                    @Override
                    public void onNext(PageData<TeacherClassRoomEntity> data) {
                        // A response can arrive without a transport error and still be marked
                        // unsuccessful; in that case its error message is shown and the list is
                        // left unchanged.
                        if (data.isSuccess()) {
                            mRootView.updateData(data);
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // A null payload falls back to the app's generic message_fail string.
                        if (data==null){
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(com.torremex.app.R.string.message_fail));
                        }else {
                            mRootView.showMessage(data.getErrMsg());
                        }

                    }

                    @Override
                    protected void onNetworkError(Throwable e) {
                        // Network failures are passed to the base presenter's shared handler,
                        // together with the view's activity.
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }

    /**
     * 通过接口
     *
     * @param passQo
     */
    public void pass(TeacherPassQo passQo) {
        // Writes the stored company id onto the caller's passQo, so the object passed in is
        // changed before it is sent.
        String stringSF = DataHelper.getStringSF(mRootView.getActivity(), "COMPANY_ID");
        if (stringSF != null) {
            passQo.setCompanyId(stringSF);
        }
        // Same threading, loading and cleanup sequence as getClassroomListData.
        mModel.pass(passQo).subscribeOn(Schedulers.io())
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
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData data) {
                        // passSuccess carries no data, so the view gets only the signal that the
                        // pass went through.
                        if (data.isSuccess()) {
                            mRootView.passSuccess();
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // A null payload falls back to the generic message_fail string.
                        if (data==null){
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(com.torremex.app.R.string.message_fail));
                        }else {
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
     * 驳回接口
     *
     * @param rejectQo
     */
    public void reject(TeacherRejectQo rejectQo) {
        // Like pass, this changes the caller's rejectQo by setting the stored company id on it.
        String stringSF = DataHelper.getStringSF(mRootView.getActivity(), "COMPANY_ID");
        if (stringSF != null) {
            rejectQo.setCompanyId(stringSF);
        }
        mModel.reject(rejectQo).subscribeOn(Schedulers.io())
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
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData data) {
                        // Only a successful result reaches rejectSuccess; any other result shows
                        // the server's message.
                        if (data.isSuccess()) {
                            mRootView.rejectSuccess();
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        if (data==null){
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(com.torremex.app.R.string.message_fail));
                        }else {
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
     * Adds nothing beyond the teardown in BasePresenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
