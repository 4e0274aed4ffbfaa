/*
 * Runs the model's two profile requests through one shared pipeline. The request runs on the io
 * scheduler, and results return on the main thread. The loading indicator stops when the stream
 * ends, and the subscription is tied to the view's lifecycle.
 */
package com.torremex.app.modules.user.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.user.contract.UserContract;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.modules.user.entity.qo.UpdateUserQo;
import com.torremex.core.di.scope.FragmentScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Presenter of the "me" page: loads the logged-in user and saves profile changes. Both show the
 * user the server returns through updateData, or the server's error text.
 */
@FragmentScope
public class UserPresenter extends BasePresenter<UserContract.Model, UserContract.View> {

    @Inject
    public UserPresenter(UserContract.Model model, UserContract.View rootView) {
        super(model, rootView);
    }

    public void getUserInfo() {
        show(mModel.getUserInfo());
    }

    public void updateUserInfo(UpdateUserQo qo) {
        show(mModel.updateUserInfo(qo));
    }

    /**
     * Both public methods pass their model Observable here, so any change to threading, error
     * display or loading handling applies to loading and saving alike.
     */
    private void show(Observable<ResultData<UserEntity>> request) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // The view can be detached by the time the stream ends or is disposed, so
                    // stopLoading is skipped when mRootView is null.
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData<UserEntity>>(this) {
                    @Override
                    public void onNext(ResultData<UserEntity> data) {
                        // A success flag with no data counts as a failure, so the view shows the
                        // server's error text instead of receiving an empty profile.
                        if (data.isSuccess() && data.getData() != null) {
                            mRootView.updateData(data.getData());
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // A null failed result carries no server text, so the app's message_fail
                        // string is shown instead.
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
