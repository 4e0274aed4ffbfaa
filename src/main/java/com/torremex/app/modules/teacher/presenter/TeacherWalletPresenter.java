/*
 * Fetches the current company's wallet data in one request and passes the entity inside the
 * successful result to the view. The company id comes from shared preferences and is left unset
 * when absent. The request runs on an io thread, shows the loading view on subscribe, and delivers
 * results on the main thread bound to the view's lifecycle. There is no paging or other state kept
 * between calls.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.contract.TeacherWalletContract;
import com.torremex.app.modules.teacher.entity.TeacherWalletEntity;
import com.torremex.app.modules.teacher.entity.qo.TeacherWalletQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class TeacherWalletPresenter extends BasePresenter<TeacherWalletContract.Model,TeacherWalletContract.View> {

    @Inject
    public TeacherWalletPresenter(TeacherWalletContract.Model model, TeacherWalletContract.View rootView) {
        super(model,rootView);
    }

    /**
     * Each call sends a fresh request and always shows the loading view; stopLoading comes from
     * doFinally whether the call succeeds or fails.
     */
    public void getData() {
        TeacherWalletQo qo = new TeacherWalletQo();
        String companyId = DataHelper.getStringSF(mRootView.getActivity(),"COMPANY_ID");
        if(companyId != null){
            qo.setCompanyId(companyId);
        }
        mModel.getData(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(()-> {
                    if(mRootView == null) return;
                    mRootView.stopLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData<TeacherWalletEntity>>(this) {
                    @Override
                    public void onNext(ResultData<TeacherWalletEntity> baseResult) {
                        if(baseResult.isSuccess()) {
                            // Only the data part of the result reaches the view; the wrapper's
                            // status and message are dropped on success.
                            mRootView.updateData(baseResult.getData());
                        }else {
                            mRootView.showMessage(baseResult.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> baseResult) {
                        if(baseResult == null){
                            // When the error result is null, the generic failure string from
                            // resources is shown instead of a server message.
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        }else{
                            mRootView.showMessage(baseResult.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable throwable) {
                        // Unlike the schedule presenter, this override does not call stopLoading
                        // itself and leaves that to doFinally.
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
