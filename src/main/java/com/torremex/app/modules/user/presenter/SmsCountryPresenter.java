/*
 * Fetches SmsCountryEntity data from SmsCountryContract.Model in one request, with no paging
 * query, and passes it to SmsCountryContract.View. The model call runs on the io scheduler. The
 * loading indicator is shown on subscribe and hidden when the stream ends. Results are handled on
 * the main thread.
 */
package com.torremex.app.modules.user.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.user.contract.SmsCountryContract;
import com.torremex.app.modules.user.entity.SmsCountryEntity;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class SmsCountryPresenter extends BasePresenter<SmsCountryContract.Model, SmsCountryContract.View> {

    @Inject
    public SmsCountryPresenter(SmsCountryContract.Model model, SmsCountryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Takes no arguments and sends no query object, so each call reloads the whole result. The
     * loading indicator is always shown.
     */
    public void requestData() {
        mModel.getData()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())                     //显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on completion, on error and on disposal. The guard skips
                    // stopLoading if mRootView is null by then.
                    if (mRootView == null) return;
                    mRootView.stopLoading();                             //隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<SmsCountryEntity>>(this) {
                    @Override
                    public void onNext(PageData<SmsCountryEntity> data) {
                        // On success, the whole PageData goes to updateData; a rejection shows the
                        // server's message instead.
                        if (data.isSuccess()) {
                            mRootView.updateData(data);
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }
                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // A null payload carries no message, so the message_fail string resource
                        // is shown instead.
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
