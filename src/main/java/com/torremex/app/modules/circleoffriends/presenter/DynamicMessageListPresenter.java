/*
 * Presenter for the notice list. getDynamicData and getMomentsList build a DynamicNotReadQo with
 * the office from device data and ask the model for a PageData of DynamicMessageListEntity. Both
 * share request, which runs the call off the main thread and hands successful pages to the view's
 * updateData. clear sends the same query to the model's clear call and reports clearSuccess. Only
 * getMomentsList reads and moves the page counter, and a failed load leaves it unchanged.
 */
package com.torremex.app.modules.circleoffriends.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.circleoffriends.contract.DynamicMessageListContract;
import com.torremex.app.modules.circleoffriends.entity.DynamicMessageListEntity;
import com.torremex.app.modules.circleoffriends.entity.qo.DynamicNotReadQo;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads the circle-of-friends notices of the current user in the stored office: the unread ones
 * (getDynamicData, one list) or the whole history (getMomentsList, paged), and clears them.
 */
@ActivityScope
public class DynamicMessageListPresenter extends BasePresenter<DynamicMessageListContract.Model, DynamicMessageListContract.View> {

    /**
     * Last page of the full history loaded with success; it holds 1 before any load.
     */
    private int page = 1;

    @Inject
    public DynamicMessageListPresenter(DynamicMessageListContract.Model model, DynamicMessageListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 未读消息
     */
    public void getDynamicData(boolean isShowDialog) {
        // No page is set here, and the result is always passed to the view as a refresh.
        request(mModel.getListData(newQo()), isShowDialog, true);
    }

    /**
     * 全部消息; a refresh restarts at page 1, otherwise the next page is requested.
     */
    public void getMomentsList(boolean isShowDialog, boolean isRefresh) {
        // Example: with pages 1 to 3 loaded, page is 3, so a load-more asks for 4. A refresh asks
        // for 1 whatever page holds.
        final int nextPage = isRefresh ? 1 : page + 1;
        DynamicNotReadQo qo = newQo();
        qo.setPageNo(nextPage);
        // page moves only when the response reports success. A failed page-4 request therefore
        // leaves page at 3, and the next load-more asks for 4 again.
        request(mModel.getMomentsListData(qo).doOnNext(data -> {
            if (data.isSuccess()) {
                page = nextPage;
            }
        }), isShowDialog, isRefresh);
    }

    /**
     * 清空消息
     */
    public void clear() {
        // Unlike request, this call always shows the loading dialog.
        mModel.clear(newQo()).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Skips stopLoading once mRootView is null.
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData data) {
                        if (data.isSuccess()) {
                            mRootView.clearSuccess();
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> errorResultData) {
                        showDataError(errorResultData);
                    }
                });
    }

    private DynamicNotReadQo newQo() {
        DynamicNotReadQo qo = new DynamicNotReadQo();
        // The office is read from device data on every call; if none is stored, officeId stays
        // unset.
        UserEntity.UserOfficeListBean userOfficeListBean = (UserEntity.UserOfficeListBean) DataHelper.getDeviceData(mRootView.getActivity(), "OFFICE_BEAN");
        if (userOfficeListBean != null) {
            qo.setOfficeId(userOfficeListBean.getOfficeId());
        }
        return qo;
    }

    private void request(Observable<PageData<DynamicMessageListEntity>> observable, boolean isShowDialog, boolean isRefresh) {
        // The first subscribeOn puts the model call on the io scheduler. The second makes
        // doOnSubscribe, and with it showLoading, run on the main thread. observeOn delivers
        // results on the main thread.
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (isShowDialog) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // stopLoading runs on finish even when isShowDialog was false and no dialog
                    // was shown.
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<DynamicMessageListEntity>>(this) {
                    @Override
                    public void onNext(PageData<DynamicMessageListEntity> data) {
                        if (data.isSuccess()) {
                            // isRefresh is passed straight through, telling the view whether this
                            // page starts a fresh list.
                            mRootView.updateData(isRefresh, data);
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> errorResultData) {
                        showDataError(errorResultData);
                    }
                });
    }

    private void showDataError(ResultData<String> errorResultData) {
        // A null error result falls back to the generic message_fail text.
        if (errorResultData == null) {
            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
        } else {
            mRootView.showMessage(errorResultData.getErrMsg());
        }
    }
}
