/*
 * Drives the add-student form: it loads the company's course list and submits a new student.
 * getCourseData reads the company id from "COMPANY_ID" and passes the whole PageData of courses to
 * the view. addData sends the caller's request unchanged and reports success through addSuccess. A
 * failed add with error code 103 goes back to the view together with the original request through
 * twoAdd, while other failures only show the server's message. Both calls show the loading
 * indicator on subscribe and stop it in doFinally, with results delivered on the main thread.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.contract.AddStuduentContract;
import com.torremex.app.modules.teacher.entity.AddStudentCourseEntity;
import com.torremex.app.modules.teacher.entity.qo.AddStudentDetailsUpdateQo;
import com.torremex.app.modules.teacher.entity.qo.AddStudentQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class AddStudentPresenter extends BasePresenter<AddStuduentContract.Model, AddStuduentContract.View> {


    @Inject
    public AddStudentPresenter(AddStuduentContract.Model model, AddStuduentContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Sends the caller-built qo as it is, with no company id added here. On success, addSuccess is
     * called without any payload.
     */
    public void addData(AddStudentDetailsUpdateQo qo) {
        // The model call runs on io. The second subscribeOn makes the showLoading in doOnSubscribe
        // run on the main thread.
        mModel.addData(qo).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                        mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Guards stopLoading against a null view reference when the stream ends.
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData data) {
                        if (data.isSuccess()) {
                            mRootView.addSuccess();
                        } else {
                            // 103: the student already exists, let the view ask before adding again
                            if(data.getErrCode()==103){
                                // The same qo object is handed back, so after the view confirms it
                                // can resubmit it through addData.
                                mRootView.twoAdd(qo,data.getErrMsg());
                            }else{
                                mRootView.showMessage(data.getErrMsg());
                            }
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // stopLoading runs here before the message is shown, and doFinally calls
                        // it again when the stream terminates.
                        mRootView.stopLoading();
                        if (data == null) {
                            // A null error body falls back to the generic message_fail string.
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable throwable) {
                        defaultActionNetworkError(mRootView.getActivity());
                    }

                });
    }

    /**
     * Requests the course list for the stored company. No page number is set, so the qo goes out
     * with whatever page it defaults to.
     */
    public void getCourseData(){
        AddStudentQo qo = new AddStudentQo();
        // A null stored value leaves the company id unset on the request.
        String storeId = DataHelper.getStringSF(mRootView.getActivity(), "COMPANY_ID");
        if (storeId != null) {
            qo.setCompanyId(storeId);
        }
        mModel.getCourseData(qo).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<AddStudentCourseEntity>>(this) {
                    @Override
                    public void onNext(PageData<AddStudentCourseEntity> data) {
                        if (data.isSuccess()) {
                            // The whole PageData goes to the view, not just its list of courses.
                            mRootView.updateData(data);
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        if (data == null) {
                            // A null error body again falls back to message_fail.
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable throwable) {
                        // Network failures use the shared default action with the view's activity.
                        defaultActionNetworkError(mRootView.getActivity());
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
