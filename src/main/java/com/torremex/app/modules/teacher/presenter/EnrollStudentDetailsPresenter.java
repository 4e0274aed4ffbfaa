/*
 * Fetches the details of one enrolled student by user id and shows them in the injected view.
 * getData wraps the id in an EnrollDetailsQo and runs the model call on an io thread. The loading
 * indicator is shown on the main thread at subscription and cleared in doFinally. Results are
 * delivered on the main thread through a BaseSubscriber, which routes success, data errors and
 * network errors to the view.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.contract.EnrollStudentDetailsContract;
import com.torremex.app.modules.teacher.entity.EnrollStudentDetailsEntity;
import com.torremex.app.modules.teacher.entity.qo.EnrollDetailsQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class EnrollStudentDetailsPresenter extends BasePresenter<EnrollStudentDetailsContract.Model, EnrollStudentDetailsContract.View> {

    @Inject
    public EnrollStudentDetailsPresenter(EnrollStudentDetailsContract.Model model, EnrollStudentDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * userId is set on the query as given, with no null or empty check. Unlike
     * EnrollPresenter.requestData, a successful response is unwrapped, so updateData receives only
     * the entity from getData.
     */
    public void getData(String userId){
        EnrollDetailsQo qo = new EnrollDetailsQo();
        qo.setUserId(userId);
        mModel.getData(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // This check keeps stopLoading from being called once mRootView is null.
                    // doFinally runs after success, error or disposal.
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData<EnrollStudentDetailsEntity>>(this) {
                    @Override
                    public void onNext(ResultData<EnrollStudentDetailsEntity> data) {
                        if (data.isSuccess()) {
                            mRootView.updateData(data.getData());
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // A null payload yields the localized message_fail text, otherwise the
                        // server's error message is shown.
                        if (data == null){
                            mRootView.showMessage(((EnrollStudentDetailsContract.View) mRootView).getActivity().getResources().getString(R.string.message_fail));
                        }else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }
                    @Override
                    protected void onNetworkError(Throwable e) {
                        // Network failures go to defaultActionNetworkError with the view's
                        // activity instead of a message.
                        defaultActionNetworkError(((EnrollStudentDetailsContract.View) mRootView).getActivity());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
