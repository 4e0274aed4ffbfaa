/*
 * Sends a user feedback request through the model and reports the outcome to the view. add runs
 * the model's submit call on the io scheduler and shows a loading indicator when it subscribes. It
 * reads the reply on the main thread. A successful ResultData calls submitSuccess, and a failed
 * reply, a data error or a network error becomes a message or the shared network-error action.
 */
package com.torremex.app.modules.user.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.user.contract.FeedbackContract;
import com.torremex.app.modules.user.entity.qo.FeedbackQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class FeedbackPresenter extends BasePresenter<FeedbackContract.Model, FeedbackContract.View> {
    @Inject
    public FeedbackPresenter(FeedbackContract.Model model, FeedbackContract.View rootView) {
        super(model, rootView);
    }

    public void add(FeedbackQo qo) {
        // The first subscribeOn puts submit on the io scheduler. The later subscribeOn to the main
        // thread decides where doOnSubscribe runs, so showLoading touches the view on the UI
        // thread.
        mModel.submit(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable ->
                        mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after completion, error or disposal, and the view may be null
                    // by then, so this check keeps stopLoading from being called on it.
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData data) {
                        if (data.isSuccess()) {
                            mRootView.submitSuccess();
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // A null error payload has no server text, so the generic message_fail
                        // string from the activity's resources is shown instead.
                        if (data == null) {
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

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
