/*
 * Fetches the student list with no query parameters. The resulting page of students goes to the
 * view's updateData, or the server's error text goes to showMessage. The request runs on an io
 * thread and results arrive on the main thread, bound to the view's lifecycle. The loading
 * indicator is shown only when the caller asks for it, but stopLoading is called whenever the
 * stream ends or is disposed while a view is attached.
 */
package com.torremex.app.modules.studio.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.contract.StudentContract;
import com.torremex.app.modules.studio.entity.StudentEntity;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class StudentPresenter extends BasePresenter<StudentContract.Model, StudentContract.View> {
    @Inject
    public StudentPresenter(StudentContract.Model model, StudentContract.View rootView) {
        super(model, rootView);
    }


    public void requestData(boolean isShowLoading) {
        mModel.getData().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (isShowLoading) {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                            if (mRootView == null) {
                                return;
                            }
                            mRootView.stopLoading();
                        }
                )
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<StudentEntity>>(this) {
                    @Override
                    public void onNext(PageData<StudentEntity> data) {
                        // An unsuccessful response shows its error text and leaves the displayed
                        // list unchanged.
                        if (data.isSuccess()) {
                            mRootView.updateData(data);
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


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
