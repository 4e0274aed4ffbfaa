/*
 * Presents the edit of a user's profile: updateUserInfo sends an UpdateUserQo through the model
 * and reports the outcome to the view. The request runs on the io scheduler and its results arrive
 * on the Android main thread, so view calls are made from that thread. A successful ResultData
 * triggers updateSuccess on the view. Failures, whether in the response body or raised through
 * onDataError, are shown as a message.
 */
package com.torremex.app.modules.user.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.user.contract.StudentUpdateContract;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.modules.user.entity.qo.UpdateUserQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * * Summary: 存放提供对数据的操作方法
 */
@ActivityScope
public class StudentUpdatePresenter extends BasePresenter<StudentUpdateContract.Model, StudentUpdateContract.View> {

    /**
     * Dagger builds this presenter through StudentUpdatePresenter_Factory, which supplies the
     * model and view.
     */
    @Inject
    public StudentUpdatePresenter(StudentUpdateContract.Model model, StudentUpdateContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Issues no showLoading itself, yet always calls stopLoading when the request ends.
     */
    public void updateUserInfo(UpdateUserQo data) {
        // The doFinally sits after observeOn, so stopLoading runs on the main thread on
        // completion, error or disposal.
        mModel.updateData(data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->mRootView.stopLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData<UserEntity>>(this) {
                    @Override
                    public void onNext(ResultData<UserEntity> data) {
                        // The isSuccess flag of the response body decides the outcome, not the
                        // HTTP result alone.
                        if (data.isSuccess()) {
                            mRootView.updateSuccess();
                        } else {
                            // The server's error text is shown as received.
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // stopLoading also runs here, and doFinally calls it again afterwards.
                        mRootView.stopLoading();
                        // When no error body is given, the localized message_fail string is shown
                        // instead.
                        if (data == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }
                });
    }

    /**
     * Adds nothing to the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
