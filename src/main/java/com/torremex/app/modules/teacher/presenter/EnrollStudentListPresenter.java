/*
 * Loads student lists for the enroll-student screen from two model sources and pushes them to the
 * injected view as PageData. requestData queries by the stored company id, while getBaomingList
 * calls the model with no arguments. Both use the same chain: the request runs on an io thread,
 * the loading indicator runs on the main thread, and results are delivered on the main thread. In
 * both, a BaseSubscriber sends a successful page to updateData or shows the error message
 * otherwise. Both results end up in the same updateData method on the view.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.entity.StudentEntity;
import com.torremex.app.modules.teacher.contract.EnrollStudentListContract;
import com.torremex.app.modules.teacher.entity.qo.ImportStudentQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class EnrollStudentListPresenter extends BasePresenter<EnrollStudentListContract.Model, EnrollStudentListContract.View> {

    @Inject
    public EnrollStudentListPresenter(EnrollStudentListContract.Model model, EnrollStudentListContract.View rootView) {
        super(model, rootView);
    }

    //导入学员信息获取
    public void requestData(){
        ImportStudentQo qo = new ImportStudentQo();
        String companyId = DataHelper.getStringSF(mRootView.getActivity(), "COMPANY_ID");
        if (companyId != null) {
            qo.setCompanyId(companyId);
        }
        // doOnSubscribe sits after the io subscribeOn and before the mainThread one, so
        // showLoading runs on the main thread while the request itself runs on io.
        mModel.getData(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // The null check skips stopLoading when mRootView has been cleared before the
                    // stream ends.
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<StudentEntity>>(this) {
                    @Override
                    public void onNext(PageData<StudentEntity> data) {
                        if (data.isSuccess()) {
                            mRootView.updateData(data);
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // A null payload shows the localized message_fail text read through the
                        // view's activity, otherwise the server message is shown.
                        if (data == null){
                            mRootView.showMessage(((EnrollStudentListContract.View) mRootView).getActivity().getResources().getString(R.string.message_fail));
                        }else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }
                });
    }

    /**
     * Takes no query, so the result does not depend on COMPANY_ID. Success and failure go to the
     * same view methods as in requestData.
     */
    public void getBaomingList() {
        mModel.getBaomingList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // The same null guard as in requestData keeps stopLoading off a missing view.
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<StudentEntity>>(this) {
                    @Override
                    public void onNext(PageData<StudentEntity> data) {
                        if (data.isSuccess()) {
                            mRootView.updateData(data);
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        if (data == null){
                            mRootView.showMessage(((EnrollStudentListContract.View) mRootView).getActivity().getResources().getString(R.string.message_fail));
                        }else {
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
