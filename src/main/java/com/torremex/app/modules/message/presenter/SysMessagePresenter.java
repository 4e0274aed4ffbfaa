/*
 * Loads paged system notices, marks a notice as read and loads a private note for the company id
 * stored in shared preferences, then passes each result to the view. Every method follows the same
 * path: build a query object, call the model, run the request on an io thread, deliver on the main
 * thread, and bind the stream to the view's lifecycle. A response with isSuccess false, or a data
 * error, is shown through showMessage. Only requestData keeps state between calls, in the page
 * counter.
 */
package com.torremex.app.modules.message.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.message.contract.SysMessageContract;
import com.torremex.app.modules.message.entity.PrivateNoteEntity;
import com.torremex.app.modules.message.entity.SysMessageEntity;
import com.torremex.app.modules.message.entity.qo.CompanyIdQo;
import com.torremex.app.modules.message.entity.qo.ReadMessageQo;
import com.torremex.app.modules.message.entity.qo.SysMessageQo;
import com.torremex.core.di.scope.FragmentScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@FragmentScope
public class SysMessagePresenter extends BasePresenter<SysMessageContract.Model, SysMessageContract.View> {

    /**
     * Last page number believed loaded: starts at 1, moves ahead before each request, is restored
     * if the request errors, and is replaced by the server's page when a response arrives.
     */
    private int page = 1;

    @Inject
    public SysMessagePresenter(SysMessageContract.Model model, SysMessageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * isLoading only decides whether the pull-to-refresh indicator is shown; isRefresh chooses
     * between reloading page 1 and fetching the page after the current one.
     */
    public void requestData(boolean isLoading, boolean isRefresh) {
        // pageNo equals the value page takes just below: with page at 3, a refresh asks for 1 and
        // a load-more asks for 4.
        int pageNo = isRefresh ? 1 : (page + 1);
        // Saved so that a failed request puts the counter back and the next load-more asks for the
        // same page again.
        int previousPage = page;
        if (isRefresh) {
            page = 1;
        }else {
            page++;
        }
        SysMessageQo qo = new SysMessageQo();
        qo.setPageNo(pageNo);
        // The company id is set only when one is stored; otherwise the query is sent without it.
        String companyId = DataHelper.getStringSF(mRootView.getActivity(), "COMPANY_ID");
        if (companyId != null) {
            qo.setCompanyId(companyId);
        }

        // The first subscribeOn runs the request on an io thread; the later
        // subscribeOn(mainThread) makes the doOnSubscribe callback above it run on the main
        // thread, so showLoading can touch views.
        mModel.getNoteListData(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (isLoading)
                        mRootView.showLoading();//显示下拉刷新
                })

                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // The view may already be gone when the stream ends, so the indicator is
                    // hidden only while it still exists.
                    if (mRootView == null) return;
                    mRootView.stopLoading();//隐藏下拉刷新的进度条
                })
                .doOnError(throwable -> page = previousPage)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<SysMessageEntity>>(this) {
                    @Override
                    public void onNext(PageData<SysMessageEntity> data) {
                        // The server's page number overwrites the optimistic one even when the
                        // response reports failure.
                        page = data.getPage();
                        if (data.isSuccess()) {
                            // isRefresh is passed on so the view knows whether this page replaces
                            // the list or extends it.
                            mRootView.updateData(isRefresh, data);
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }

                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // With no payload a generic failure string is shown; otherwise the
                        // server's own message is shown.
                        if (data == null)
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        else
                            mRootView.showMessage(data.getErrMsg());
                    }
                });


    }
    /**
     * Marks one notice as read and reports only the outcome, readSuccess or a message; no loading
     * indicator is used.
     */
    public void read(String noticeId) {
        ReadMessageQo qo = new ReadMessageQo();
        qo.setNoticeId(noticeId);
        mModel.read(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData data) {
                        if (data.isSuccess()) {
                            mRootView.readSuccess();
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }

                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        if (data == null)
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        else
                            mRootView.showMessage(data.getErrMsg());
                    }
                });
    }
    /**
     * Loads the private note for the stored company and hands it to the single-argument updateData
     * of the view.
     */
    public void getPrivateNote() {
        CompanyIdQo qo = new CompanyIdQo();
        String companyId = DataHelper.getStringSF(mRootView.getActivity(), "COMPANY_ID");
        if (companyId != null) {
            qo.setCompanyId(companyId);
        }
        mModel.getPrivateNote(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    
                })

                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData<PrivateNoteEntity>>(this) {
                    @Override
                    public void onNext(ResultData<PrivateNoteEntity> data) {
                        if (data.isSuccess()) {
                            mRootView.updateData(data);
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }

                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        if (data == null)
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        else
                            mRootView.showMessage(data.getErrMsg());
                    }
                });
    }

    /**
     * Adds nothing beyond the base presenter's teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
