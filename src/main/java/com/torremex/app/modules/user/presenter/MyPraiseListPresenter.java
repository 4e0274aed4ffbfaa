/*
 * Loads the current user's praise list one page at a time into MyPraiseContract.View, using
 * MyPraiseContract.Model as the source. The model call runs on the io scheduler and the results
 * are handled on the main thread. The page field is moved before the request is sent. It is moved
 * back when a load-more fails, so a failed load-more leaves the counter where it was.
 */
package com.torremex.app.modules.user.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.user.contract.MyPraiseContract;
import com.torremex.app.modules.user.entity.MyPraiseListEntity;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class MyPraiseListPresenter extends BasePresenter<MyPraiseContract.Model, MyPraiseContract.View> {

    /**
     * Page number of the most recent request, starting at 1. requestData moves it before sending
     * and may undo the move on failure.
     */
    private int page = 1;

    @Inject
    public MyPraiseListPresenter(MyPraiseContract.Model model, MyPraiseContract.View rootView) {
        super(model, rootView);
    }

    public void requestData(boolean showLoading, boolean refresh) {
        // For example, after pages 1 and 2 have loaded, page is 2. A load-more sets it to 3 and
        // sends 3; if that fails, a failure handler sets it back to 2. A refresh sets page to 1
        // before sending, and a failed refresh leaves it at 1.
        if (refresh)
            page = 1;
        else
            ++page;
        PageQo qo = new PageQo();
        qo.setPageNo(page);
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
                .subscribe(new BaseSubscriber<PageData<MyPraiseListEntity>>(this) {
                    @Override
                    public void onNext(PageData<MyPraiseListEntity> data) {
                        if (data.isSuccess()) {
                            mRootView.updateData(refresh, data);
                        } else {
                            // The three failure handlers in this subscriber each undo the
                            // increment, but only for load-mores. A refresh has already set page
                            // to 1, so there is nothing to undo.
                            if (!refresh) --page;
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }
                    @Override
                    protected void onDataError(ResultData<String> data) {
                        if (!refresh) --page;
                        // A null payload carries no message, so the message_fail string resource
                        // is shown instead.
                        if (data == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable e) {
                        if (!refresh) --page;
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
