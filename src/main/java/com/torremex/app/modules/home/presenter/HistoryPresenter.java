/*
 * Presenter for the viewing-history list. getData builds a PageQo and runs the model's getData,
 * with the request on an io thread and results on the main thread. del removes one entry by id.
 * Both pipelines are bound to the view's lifecycle and route failures to showMessage.
 */
package com.torremex.app.modules.home.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.home.contract.HistoryContract;
import com.torremex.app.modules.home.entity.HistoryEntity;
import com.torremex.app.modules.home.entity.qo.HistoryDelQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class HistoryPresenter extends BasePresenter<HistoryContract.Model, HistoryContract.View> {

    /**
     * Page last loaded. It starts at 1 and a pull-to-refresh resets it to 1.
     */
    private int page = 1;

    @Inject
    public HistoryPresenter(HistoryContract.Model model, HistoryContract.View rootView) {
        super(model, rootView);
    }

    public void getData(boolean pullToRefresh) {

        // A refresh restarts at page 1; otherwise the next page is asked for, and the counter
        // moves once it has loaded. For example, a refresh gives 1, then two load-more calls give
        // 2 and 3.
        int nextPage;
        if (pullToRefresh) {
            nextPage = 1;
        } else {
            nextPage = page + 1;
        }
        PageQo pageQo = new PageQo();
        pageQo.setPageNo(nextPage);
        // The first subscribeOn puts the request on an io thread. The later
        // subscribeOn(mainThread) decides where doOnSubscribe runs, so showLoading is called on
        // the main thread before the request starts.
        mModel.getData(pageQo).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on completion, error or disposal, and the view may be gone by
                    // then, so stopLoading is skipped when mRootView is null.
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<HistoryEntity>>(this) {
                    @Override
                    public void onNext(PageData<HistoryEntity> ResultData) {
                        // A failed load-more leaves page unchanged, so the next call asks for the
                        // same page again. Example: page is 2 and a load-more requests 3. If the
                        // server reports failure, page stays 2 and the retry requests 3 again.
                        if (ResultData.isSuccess()) {
                            page = nextPage;
                            mRootView.updateData(ResultData, pullToRefresh);
                        } else {
                            mRootView.showMessage(ResultData.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> resultData) {
                        // A null resultData has no server message, so the fallback text comes from
                        // the message_fail string resource of the view's activity.
                        if (resultData == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(resultData.getErrMsg());
                        }
                    }
                });
    }

    /**
     * Deletes one history entry by sending its id as the objectId of a HistoryDelQo. Unlike
     * getData, it shows no loading indicator and changes no page state. On success it only tells
     * the view through delSuccess.
     */
    public void del(String id) {
        HistoryDelQo qo=new HistoryDelQo();
        qo.setObjectId(id);
        mModel.del(qo).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData resultData) {
                        if (resultData.isSuccess())
                            mRootView.delSuccess();
                        else
                            mRootView.showMessage(resultData.getErrMsg());
                    }

                    @Override
                    protected void onDataError(ResultData<String> resultData) {
                        if (resultData == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(resultData.getErrMsg());
                        }
                    }
                });
    }
}
