/*
 * Loads one user's details for the stored company and passes them to the view. getData builds an
 * AddStudentDetailsQo from the given id and the company id saved under "COMPANY_ID", and asks the
 * model for it. It routes the ResultData<UserEntity> to updateData on success and to showMessage
 * otherwise. The loading indicator is shown on subscribe only when requested, and doFinally stops
 * it whether the stream succeeds, errors or is disposed.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.contract.AddStuduentDetailsContract;
import com.torremex.app.modules.teacher.entity.qo.AddStudentDetailsQo;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class AddStudentDetailsPresenter extends BasePresenter<AddStuduentDetailsContract.Model, AddStuduentDetailsContract.View> {


    @Inject
    public AddStudentDetailsPresenter(AddStuduentDetailsContract.Model model, AddStuduentDetailsContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Shorthand for the two-argument form that always shows the loading indicator.
     */
    public void getData(String colleagueId){
        getData(colleagueId, true);
    }

    public void getData(String colleagueId, boolean showLoading) {
        AddStudentDetailsQo qo = new AddStudentDetailsQo();
        qo.setUserId(colleagueId);
        // When no company id is stored, the field is left unset and the request carries only the
        // user id.
        String storeId = DataHelper.getStringSF(mRootView.getActivity(), "COMPANY_ID");
        if (storeId != null) {
            qo.setCompanyId(storeId);
        }
        // The first subscribeOn runs the model call on the io scheduler. The later
        // subscribeOn(mainThread) sits below doOnSubscribe, so showLoading runs on the main
        // thread, and observeOn delivers results there for the view calls.
        mModel.getData(qo).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (showLoading) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Skips stopLoading when the view reference is null by the time the stream
                    // ends.
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData<UserEntity>>(this) {
                    @Override
                    public void onNext(ResultData<UserEntity> data) {
                        if (data.isSuccess()) {
                            // Only the body of the result is passed on; the status wrapper stays
                            // here.
                            mRootView.updateData(data.getData());
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // A null error body falls back to the generic message_fail string instead
                        // of a server message.
                        if (data == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable throwable) {
                        // Network failures go to the shared default action with the view's
                        // activity, not to showMessage.
                        defaultActionNetworkError(mRootView.getActivity());
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
