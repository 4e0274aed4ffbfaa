/*
 * Loads album pages one at a time and hands each page to the album view. requestData keeps a page
 * counter across calls: a refresh restarts at page 1, a load-more advances it, and a failed
 * load-more rolls it back so the next attempt asks for the same page again. The model's request
 * runs on an IO thread, while loading indicators, results and messages are handled on the Android
 * main thread.
 */
package com.torremex.app.modules.dancestudio.presenter;

import com.torremex.app.R;
import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.base.ResultData;
import com.torremex.app.base.Subscriber;
import com.torremex.app.modules.dancestudio.contract.AlbumContract;
import com.torremex.app.modules.studio.entity.AlbumEntity;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class AlbumPresenter extends BasePresenter<AlbumContract.Model, AlbumContract.View> {

    /**
     * Page last requested. It starts at 1 and is shared by every requestData call on this
     * presenter.
     */
    private int page = 1;

    @Inject
    public AlbumPresenter(AlbumContract.Model model, AlbumContract.View rootView) {
        super(model, rootView);
    }

    public void requestData(boolean pullToRefresh) {
        if (pullToRefresh) {
            page = 1;
        } else {
            page += 1;
        }
        PageQo pageQo = new PageQo();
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
                .compose(RxLifecycleUtils.<ResultData<PageData<AlbumEntity>>>bindToLifecycle(mRootView))
                .subscribe(new Subscriber<ResultData<PageData<AlbumEntity>>>(this) {
                    @Override
                    public void onNext(ResultData<PageData<AlbumEntity>> data) {
                        if (data.isSuccess()) {
                            mRootView.updateData(data.getData());
                        } else {
                            if (!pullToRefresh) {
                                // Rolling back keeps the counter on the last page that loaded.
                                // Example: page goes from 2 to 3 and page 3 fails, so it returns
                                // to 2 and the next load-more asks for 3 again. A failed refresh
                                // stays at 1.
                                page -= 1;
                            }
                            mRootView.showMessage(data.getMsg());
                        }
                    }

                    @Override
                    protected void onError(ResultData<String> data) {
                        if (!pullToRefresh) {
                            page -= 1;
                        }
                        // A null error payload falls back to the generic failure string resource;
                        // otherwise the server's message is shown.
                        if (data == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
