/*
 * Loads MyTaocanListEntity data from StudentTimetableListContract.Model into the view. The request
 * is filtered by a company id that DataHelper.getStringSF reads under the key COMPANY_ID, but only
 * when a value is found. The request runs on the io scheduler, and the loading indicator may be
 * shown on subscribe. stopLoading is called in the result handlers and again when the stream ends.
 */
package com.torremex.app.modules.user.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.user.contract.StudentTimetableListContract;
import com.torremex.app.modules.user.entity.MyTaocanListEntity;
import com.torremex.app.modules.user.entity.qo.MyTaocanListQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class StudentTimetableListPresenter extends BasePresenter<StudentTimetableListContract.Model, StudentTimetableListContract.View> {

    @Inject
    public StudentTimetableListPresenter(StudentTimetableListContract.Model model, StudentTimetableListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The showLoading flag only decides whether the indicator appears on subscribe. The query
     * carries no paging, so each call reloads the whole list.
     */
    public void getData(boolean showLoading) {
        MyTaocanListQo qo = new MyTaocanListQo();
        String companyId = DataHelper.getStringSF(mRootView.getActivity(), "COMPANY_ID");
        // If getStringSF returns null for COMPANY_ID, the query is sent without a company id
        // instead of the call being abandoned.
        if (null != companyId) {
            qo.setCompanyId(companyId);
        }
        mModel.getData(qo)
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(disposable -> {
            if (showLoading) mRootView.showLoading();
        })
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> {
            if (mRootView == null) return;
            mRootView.stopLoading();
        })
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new BaseSubscriber<PageData<MyTaocanListEntity>>(this) {
            @Override
            public void onNext(PageData<MyTaocanListEntity> data) {
                mRootView.stopLoading();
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
                mRootView.stopLoading();
                // A null payload carries no message, so the message_fail string resource is shown
                // instead.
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
