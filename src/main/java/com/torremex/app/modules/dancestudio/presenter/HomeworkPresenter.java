/*
 * Loads pages of VideoEntity results for the homework view through a VideoListQo query passed in
 * by the caller. requestData writes its page counter into that query: a refresh resets it to 1, a
 * load-more moves it forward, and a failed load-more moves it back. The model call runs on an IO
 * thread; showLoading, stopLoading, updateData and showMessage all run on the main thread.
 */
package com.torremex.app.modules.dancestudio.presenter;

import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.base.Subscriber;
import com.torremex.app.modules.dancestudio.contract.HomeworkContract;
import com.torremex.app.modules.dancestudio.entity.VideoEntity;
import com.torremex.app.modules.dancestudio.entity.VideoListQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class HomeworkPresenter extends BasePresenter<HomeworkContract.Model, HomeworkContract.View> {

    /**
     * Page last requested. It starts at 1 and is shared by all requestData calls, so concurrent
     * calls move one counter.
     */
    private int page = 1;

    @Inject
    public HomeworkPresenter(HomeworkContract.Model model, HomeworkContract.View rootView) {
        super(model, rootView);
    }

    public void requestData(boolean pullToRefresh, VideoListQo pageQo) {
        if (pullToRefresh) {
            page = 1;
        } else {
            page += 1;
        }
        // The caller's query is modified in place, and any page value it already held is replaced
        // by the counter.
        pageQo.setPage(page);
        mModel
                .getData(pageQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    //显示进度条
                    if (!pullToRefresh) {
                        mRootView.showLoading();
                    }

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        if (pullToRefresh) {
                            mRootView.stopLoading();
                        } else {
                            mRootView.stopLoading();
                        }
                    }
                })
                .compose(RxLifecycleUtils.<ResultData<PageData<VideoEntity>>>bindToLifecycle(mRootView))
                .subscribe(new Subscriber<ResultData<PageData<VideoEntity>>>(this) {
                    @Override
                    public void onNext(ResultData<PageData<VideoEntity>> data) {
                        if (data.isSuccess()) {
                            mRootView.updateData(data.getData());
                        } else {
                            if (!pullToRefresh) {
                                page -= 1;
                            }
                            mRootView.showMessage(data.getMsg());
                        }
                    }

                    @Override
                    protected void onError(ResultData<String> data) {
                        if (!pullToRefresh) {
                            // Example: page 5 came from a load-more that failed, so page becomes 4
                            // and the next load-more requests 5 again. On refresh the counter
                            // stays at 1.
                            page -= 1;
                        }
                        System.out.println(" lai le ma ----------");
                        // Without an error payload the generic failure string resource is shown;
                        // otherwise the server message is.
                        if (data == null) {
                            mRootView
                                    .showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView
                                    .showMessage(data.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
