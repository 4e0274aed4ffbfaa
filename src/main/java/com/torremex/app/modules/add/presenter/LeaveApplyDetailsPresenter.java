/*
 * Loads and cancels one leave request for the details screen. getData and cancel each wrap the
 * leave id in a LeaveApplyDetailsQo and call the matching model method. Loading is shown on the
 * main thread while the request runs on an IO thread, and it is hidden when the stream ends. A
 * successful reply goes to updateData or cancelSuccess. A failed reply or a null data error is
 * reported through showMessage, and a network error through defaultActionNetworkError.
 */
package com.torremex.app.modules.add.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.add.contract.LeaveApplyDetailsContract;
import com.torremex.app.modules.add.entity.LeaveApplyEntity;
import com.torremex.app.modules.add.entity.qo.LeaveApplyDetailsQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class LeaveApplyDetailsPresenter extends BasePresenter<LeaveApplyDetailsContract.Model, LeaveApplyDetailsContract.View> {


    @Inject
    public LeaveApplyDetailsPresenter(LeaveApplyDetailsContract.Model model, LeaveApplyDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取请假申请数据
     *
     * @param leaveId 查询条件
     */
    public void getData(String leaveId) {
        // Only the leave id is set, and a null id is passed to the model without any check.
        LeaveApplyDetailsQo qo = new LeaveApplyDetailsQo();
        qo.setLeaveId(leaveId);

        mModel.getData(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs after completion, error or disposal, and is skipped when mRootView is
                    // null so that no call reaches a released view.
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)) //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new BaseSubscriber<ResultData<LeaveApplyEntity.ApplyListBean>>(this) {
                    @Override
                    public void onNext(ResultData<LeaveApplyEntity.ApplyListBean> data) {
                        if (data.isSuccess()) {
                            // Passes the ApplyListBean payload on as returned, without a null
                            // check.
                            mRootView.updateData(data.getData());
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        if (null == data) {
                            // When there is no data to read, the message_fail string resource is
                            // shown instead.
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable e) {
                        // Network failures are handled by the inherited defaultActionNetworkError,
                        // using the view's activity.
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }

    /**
     * Cancels the leave request with the given id, using the same thread and loading setup as
     * getData. On success the view's cancelSuccess is called, and no data is read from the reply.
     */
    public void cancel(String leaveId) {
        LeaveApplyDetailsQo qo = new LeaveApplyDetailsQo();
        qo.setLeaveId(leaveId);

        mModel.cancel(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)) //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData data) {
                        if (data.isSuccess()) {
                            mRootView.cancelSuccess();
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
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
}
