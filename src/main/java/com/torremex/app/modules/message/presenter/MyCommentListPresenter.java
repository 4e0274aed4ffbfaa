/*
 * Loads the user's comment list page by page with a plain PageQo carrying only the page number.
 * requestData remembers the page it started from, resets or advances the counter, shows the
 * spinner on refresh, and stops it when the request ends. Any error restores the remembered page
 * before the subscriber handles it, and a response sets the counter to the server's page.
 */
package com.torremex.app.modules.message.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.message.contract.MyCommentListContract;
import com.torremex.app.modules.message.entity.MyCommentEntity;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 评论列表
 */
@ActivityScope
public class MyCommentListPresenter extends BasePresenter<MyCommentListContract.Model, MyCommentListContract.View> {

    private int page = 1;

    @Inject
    public MyCommentListPresenter(MyCommentListContract.Model model, MyCommentListContract.View rootView) {
        super(model, rootView);
    }

    public void requestData(boolean isLoading) {
        // Saved before the counter moves so doOnError can restore it; e.g. page 4 refreshed to 1,
        // then a failure returns it to 4.
        int previousPage = page;
        if (isLoading) {
            page = 1;
        } else {
            page = page + 1;
        }
        PageQo qo = new PageQo();
        qo.setPageNo(page);
        mModel.getData(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (isLoading) {
                        mRootView.showLoading();//显示下拉刷新的进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                })
                .doOnError(throwable -> page = previousPage)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<MyCommentEntity>>(this) {
                    @Override
                    public void onNext(PageData<MyCommentEntity> data) {
                        // Taken from the response whether or not isSuccess is true.
                        page = data.getPage();
                        if (data.isSuccess()) {
                            mRootView.updateData(isLoading, data);
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // A null error payload falls back to the localized message_fail string.
                        if (data == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }
                });
    }
}
