/*
 * Loads the enrollment data for the stored company and submits new enrollment entries, passing
 * each outcome to the injected view. requestData and addData build the same RxJava chain. The
 * model call runs on an io thread, the loading indicator is shown on the main thread at
 * subscription and cleared in doFinally, and results arrive on the main thread. A BaseSubscriber
 * turns success, a business error or a network failure into calls on the view. The model and view
 * come from BasePresenter as mModel and mRootView.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.contract.EnrollContract;
import com.torremex.app.modules.teacher.entity.EnrollEntity;
import com.torremex.app.modules.teacher.entity.qo.EnrollAddQo;
import com.torremex.app.modules.teacher.entity.qo.EnrollQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class EnrollPresenter extends BasePresenter<EnrollContract.Model, EnrollContract.View> {

    @Inject
    public EnrollPresenter(EnrollContract.Model model, EnrollContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The company id is optional: when no COMPANY_ID string is stored, the query is sent without
     * one. A successful response is passed to updateData whole, wrapper included, while an
     * unsuccessful one only shows its error message.
     */
    public void requestData(){
        EnrollQo qo = new EnrollQo();
        String companyId = DataHelper.getStringSF(mRootView.getActivity(), "COMPANY_ID");
        if (companyId != null) {
            qo.setCompanyId(companyId);
        }
        // The first subscribeOn puts the request on an io thread. The second comes after
        // doOnSubscribe, so showLoading runs on the main thread, and observeOn brings every
        // callback back to the main thread.
        mModel.getData(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally fires on success, error and disposal alike, and the null check
                    // skips stopLoading when no view is attached any more.
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData<EnrollEntity>>(this) {
                    @Override
                    public void onNext(ResultData<EnrollEntity> data) {
                        if (data.isSuccess()) {
                            mRootView.updateData(data);
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // A null error payload falls back to the localized message_fail string,
                        // read through the view's activity.
                        if (data == null){
                            mRootView.showMessage(((EnrollContract.View) mRootView).getActivity().getResources().getString(R.string.message_fail));
                        }else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }
                    @Override
                    protected void onNetworkError(Throwable e) {
                        // Network failures are handed to defaultActionNetworkError with the view's
                        // activity, and no message is shown here.
                        defaultActionNetworkError(((EnrollContract.View) mRootView).getActivity());
                    }
                });
    }

    /**
     * Submits qo and branches on the response. On success, the response data, cast to String, goes
     * to addSuccess. Error code 103 passes the same qo object and the server message to twoAdd.
     * Any other failure only shows the message. Because ResultData is used raw here, the String
     * cast is unchecked and fails at runtime if the payload is another type.
     */
    public void addData(EnrollAddQo qo){
        mModel.add(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData data) {
                        if (data.isSuccess()) {
                            mRootView.addSuccess((String)data.getData());
                        } else if (data.getErrCode() == 103) {
                            mRootView.twoAdd(qo, data.getErrMsg());
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // stopLoading is called here ahead of the message, and doFinally calls it
                        // again once the stream terminates.
                        mRootView.stopLoading();
                        if (data == null){
                            mRootView.showMessage(((EnrollContract.View) mRootView).getActivity().getResources().getString(R.string.message_fail));
                        }else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }
                    @Override
                    protected void onNetworkError(Throwable e) {
                        defaultActionNetworkError(((EnrollContract.View) mRootView).getActivity());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
