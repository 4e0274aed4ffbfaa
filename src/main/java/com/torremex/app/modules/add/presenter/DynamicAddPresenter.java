/*
 * Posts a dynamic for the current user and reports the result to the view. addComment fills in the
 * office id from stored device data and sends the request through the model on an IO thread.
 * Loading is shown and hidden on the main thread, and the reply goes to addSuccess or to
 * showMessage.
 */
package com.torremex.app.modules.add.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.add.contract.DynamicAddContract;
import com.torremex.app.modules.add.entity.qo.AddDynamicQo;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class DynamicAddPresenter extends BasePresenter<DynamicAddContract.Model, DynamicAddContract.View> {


    @Inject
    public DynamicAddPresenter(DynamicAddContract.Model model, DynamicAddContract.View rootView) {
        super(model, rootView);
    }


    public void addComment(boolean isLoad, AddDynamicQo qo) {
        // Reads the object saved under the OFFICE_BEAN key and casts it. If nothing is stored, the
        // qo keeps whatever officeId the caller set. The qo is changed in place.
        UserEntity.UserOfficeListBean officeBean = (UserEntity.UserOfficeListBean) DataHelper.getDeviceData(mRootView.getActivity(), "OFFICE_BEAN");
        if (officeBean != null) {
            qo.setOfficeId(officeBean.getOfficeId());// 选择班级
        }

        mModel.addDynamic(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (isLoad)
                        mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // stopLoading runs on completion, error or disposal, even when isLoad was
                    // false. The null check skips it once mRootView is null.
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)) //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData data) {
                        if (data.isSuccess()) {
                            mRootView.addSuccess();
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // A null reply falls back to the message_fail string resource; otherwise
                        // the reply's own error message is shown.
                        if (null == data) {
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
