/*
 * Loads album entries page by page for the view it is built with. requestData picks a page number,
 * asks the model for that page and hands the result to the view. The page counter is the only
 * state kept between calls. Each request moves the counter first, and a failed load-more moves it
 * back, so refresh and load-more calls must go through this one instance.
 */
package com.torremex.app.modules.studio.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.contract.AlbumContract;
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
     * Page number of the most recent request; it is 1 before any call.
     */
    private int page = 1;

    @Inject
    public AlbumPresenter(AlbumContract.Model model, AlbumContract.View rootView) {
        super(model, rootView);
    }

    /**
     * isLoading only decides whether showLoading runs at subscription; stopLoading is called when
     * the stream ends either way, if the view is still set. isRefresh restarts from page 1,
     * otherwise the following page is requested.
     */
    public void requestData(boolean isLoading, boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page += 1;
        }
        PageQo pageQo = new PageQo();
        pageQo.setPageNo(page);
        // The first subscribeOn runs the model call on io. The later subscribeOn puts
        // doOnSubscribe, and so showLoading, on the main thread, and results are observed on the
        // main thread.
        mModel.getData(pageQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (isLoading) {
                        mRootView.showLoading();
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
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<AlbumEntity>>(this) {
                    @Override
                    public void onNext(PageData<AlbumEntity> pageDataResult) {
                        if (pageDataResult.isSuccess()) {
                            mRootView.updateData(pageDataResult);
                        } else {
                            // A failed load-more puts the counter back so the same page is asked
                            // for next time: page 3, load more makes it 4, failure returns it to
                            // 3.
                            if (!isRefresh) {
                                page -= 1;
                            }
                            mRootView.showMessage(pageDataResult.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> pageDataResult) {
                        if (!isRefresh) {
                            page -= 1;
                        }
                        // A null error result falls back to the generic failure text from
                        // resources.
                        if (pageDataResult == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(pageDataResult.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable e) {
                        if (!isRefresh) {
                            page -= 1;
                        }
                        super.onNetworkError(e);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
