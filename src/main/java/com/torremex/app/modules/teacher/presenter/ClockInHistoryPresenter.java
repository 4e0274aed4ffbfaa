/*
 * Fetches the clock-in history for the stored company one page at a time. getHistoryList picks the
 * page to request from the page field and sends a ClockInHistoryQo through the model's list call.
 * On a successful PageData it stores the returned page number and forwards the data, with the
 * refresh flag, to updateHistoryList. Failures show the server message or the generic message_fail
 * text, and network errors go to the shared default action.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.contract.ClockInHistoryContract;
import com.torremex.app.modules.teacher.entity.ClockInHistoryEntity;
import com.torremex.app.modules.teacher.entity.qo.ClockInHistoryQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class ClockInHistoryPresenter extends BasePresenter<ClockInHistoryContract.Model, ClockInHistoryContract.View> {

    /**
     * Page number from the last successful response. It starts at 1 and is reset to 1 by each
     * refresh.
     */
    private int page = 1;

    @Inject
    public ClockInHistoryPresenter(ClockInHistoryContract.Model model, ClockInHistoryContract.View rootView) {
        super(model, rootView);
    }

    /**
     *  获取打卡历史记录
     */
    public void getHistoryList(boolean refresh) {
        ClockInHistoryQo qo = new ClockInHistoryQo();
        // Reads the company id through the view's context. A null value leaves it unset on the
        // request.
        String storeId = DataHelper.getStringSF(mRootView.getContext(), "COMPANY_ID");
        if (storeId != null) {
            qo.setCompanyId(storeId);
        }

        // A refresh restarts at page 1, otherwise the page after the last reported one is asked
        // for.
        if (refresh) {
            page = 1;
        }
        // Example: with page 2 loaded, a load-more requests page 3, and the field stays 2 unless
        // that response succeeds, so a failed request leaves the next load-more asking for page 3
        // again. A refresh sets the field to 1 before the request, so it stays 1 even if the
        // refresh then fails.
        qo.setPageNo(refresh ? page : page + 1);
        // io runs the list call, and the second subscribeOn puts showLoading on the main thread.
        // Results are observed there too.
        mModel.list(qo).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Guards stopLoading against a null view reference when the stream ends.
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<ClockInHistoryEntity>>(this) {
                    @Override
                    public void onNext(PageData<ClockInHistoryEntity> data) {
                        if (data.isSuccess()) {
                            // The counter takes the server's page number.
                            page = data.getPage();
                            mRootView.updateHistoryList(data, refresh);
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        if (data == null) {
                            // A null error body falls back to the generic message_fail string.
                            mRootView.showMessage(mRootView.getContext().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable throwable) {
                        // Network failures get the shared default action with the view's context.
                        defaultActionNetworkError(mRootView.getContext());
                    }

                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
