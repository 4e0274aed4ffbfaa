/*
 * Loads the paged studio list for the studio view and remembers which page was last loaded.
 * requestData picks the page, asks the model on the io scheduler and reports to the view on the
 * main thread. It ends with stopLoading however the request ends. Unlike the details presenter,
 * the query holds only the page number, with no office or user.
 */
package com.torremex.app.modules.find.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.find.contract.StudioContract;
import com.torremex.app.modules.find.entity.StudioEntity;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Presenter 层
 */
@ActivityScope
public class StudioPresenter extends BasePresenter<StudioContract.Model, StudioContract.View> {
    /**
     * Holds the page last loaded successfully, starting at 1. Refresh followed by one load-more
     * asks for pages 1 and 2.
     */
    private int page = 1;
    @Inject
    public StudioPresenter(StudioContract.Model model, StudioContract.View rootView) {
        super(model, rootView);
    }

    /**
     * With pullToRefresh the paging restarts at page 1, otherwise the next page is fetched. The
     * counter moves only when the request succeeds.
     */
    public void requestData(boolean pullToRefresh) {
        int nextPage;
        // Refresh always asks for page 1; load-more adds one to the last successful page, so after
        // page 2 it asks for 3.
        if (pullToRefresh) {
            nextPage = 1;
        }else {
            nextPage = page + 1;
        }
        PageQo qo = new PageQo();
        qo.setPageNo(nextPage);
        // Kept so the anonymous observers can update this presenter's page and read its view.
        StudioPresenter firstPresenter = this;
        // The subscribeOn closest to the source wins, so the request runs on io; the second
        // subscribeOn only moves the doOnSubscribe step to the main thread.
        mModel.getData(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // stopLoading is skipped when the view is already null, because doFinally
                        // fires on error and disposal as well as on completion.
                        if (firstPresenter.mRootView == null) {
                            return;
                        }
                        firstPresenter.mRootView.stopLoading();
                    }
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<StudioEntity>>(this) {
                    @Override
                    public void onNext(PageData<StudioEntity> data) {
                        // Only a successful response moves page, so a failed load-more repeats the
                        // same page next time.
                        if (data.isSuccess()) {
                            firstPresenter.page = nextPage;
                            mRootView.updateData(data);
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // Without an error payload, the generic failure text from resources is
                        // shown.
                        if (null == data) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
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
