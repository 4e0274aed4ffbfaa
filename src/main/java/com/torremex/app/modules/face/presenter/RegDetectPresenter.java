/*
 * Presenter for saving a detected face: faceSave sends the given FaceSaveQo through the model and
 * reports the outcome to the view. The request runs on an I/O thread, with loading shown on
 * subscribe and stopped when the stream ends. Results are handled on the main thread under the
 * view's lifecycle binding.
 */
package com.torremex.app.modules.face.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.face.contract.RegDetectContract;
import com.torremex.app.modules.face.entity.qo.FaceSaveQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class RegDetectPresenter extends BasePresenter<RegDetectContract.Model, RegDetectContract.View> {

    @Inject
    public RegDetectPresenter(RegDetectContract.Model model, RegDetectContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The query is sent as given, with nothing added to it here. No payload is read from the
     * ResultData, only its success flag and message.
     */
    public void faceSave(FaceSaveQo qo) {
        // The outer subscribeOn(mainThread) puts the showLoading call on the main thread, while
        // the inner subscribeOn(io) runs the model request on an I/O thread.
        mModel.faceSave(qo).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally also runs on error or disposal, so the null check skips
                    // stopLoading when the view reference is gone.
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData data) {
                        // On failure the server message is shown first, then saveError is called.
                        if (data.isSuccess()) {
                            mRootView.saveSuccess();
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                            mRootView.saveError();
                        }

                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        mRootView.stopLoading();
                        // A null data error has no message, so the generic message_fail string
                        // resource is shown.
                        if (data == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable e) {
                        // Network failures go to the base class's default handler.
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
