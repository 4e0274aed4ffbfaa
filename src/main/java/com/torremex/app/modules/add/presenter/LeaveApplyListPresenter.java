/*
 * Loads a list of leave applications and hands it to the view. requestData builds a query and adds
 * the company id stored in shared preferences under "COMPANY_ID" when one is found. It then asks
 * the model for the data and routes the outcome back to the view. A successful result goes to
 * updateData, a failed result or data error becomes a message, and a network error uses the base
 * presenter's default handling. The loading indicator starts on subscription and stops when the
 * stream ends, and the subscription is bound to the view's lifecycle.
 */
package com.torremex.app.modules.add.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.add.contract.LeaveApplyListContract;
import com.torremex.app.modules.add.entity.LeaveApplyEntity;
import com.torremex.app.modules.add.entity.qo.LeaveApplyPageQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class LeaveApplyListPresenter extends BasePresenter<LeaveApplyListContract.Model, LeaveApplyListContract.View> {
    @Inject
    public LeaveApplyListPresenter(LeaveApplyListContract.Model model, LeaveApplyListContract.View rootView) {
        super(model, rootView);
    }

    public void requestData(){
        LeaveApplyPageQo qo = new LeaveApplyPageQo();
        // The id is read through the view's activity; when none comes back the query is sent
        // without a company filter.
        String companyId = DataHelper.getStringSF(mRootView.getActivity(), "COMPANY_ID");
        if(companyId != null){
            qo.setCompanyId(companyId);
        }
        // The fetch runs on the io scheduler, while the showLoading side effect and every callback
        // run on the Android main thread, because each of them touches the view.
        mModel.getData(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {mRootView.showLoading();})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on completion, error or disposal, so the guard skips
                    // stopLoading if the view reference has already been cleared by then.
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData<LeaveApplyEntity>>(this) {
                    @Override
                    public void onNext(ResultData<LeaveApplyEntity> entityResultData) {
                        // A response that arrives but reports failure shows its error message
                        // instead of updating the list.
                        if(entityResultData.isSuccess()){
                            mRootView.updateData(entityResultData);
                        } else {
                            mRootView.showMessage(entityResultData.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> dataError) {
                        // With no error payload, the generic failure string from resources is
                        // shown instead.
                        if(dataError == null){
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(dataError.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable t) {
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }
}
