/*
 * Loads a user's fans page by page and lets the view follow or unfollow a user. requestData uses
 * isLoading both to reset the page counter and to show the spinner, builds a FansListQo with the
 * uid plus optional company and office ids, and hands the model's response to the view. The page
 * field carries across calls: it advances on load-more, is replaced by the server's page on a
 * response, and steps back by one when a load-more errors. addFollow reports success with only the
 * isFollow flag.
 */
package com.torremex.app.modules.message.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.message.contract.FansListContract;
import com.torremex.app.modules.message.entity.FansListEntity;
import com.torremex.app.modules.message.entity.qo.FansListQo;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.modules.user.entity.qo.AddFollowQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 我的粉丝
 */
@ActivityScope
public class FansListPresenter extends BasePresenter<FansListContract.Model, FansListContract.View> {

    /**
     * Page counter shared by successive requestData calls; a first load-more with no prior refresh
     * requests page 2.
     */
    private int page = 1;

    @Inject
    public FansListPresenter(FansListContract.Model model, FansListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * isLoading true means a refresh: page restarts at 1 and the pull-to-refresh spinner is shown.
     * False means the next page is loaded without showing it.
     */
    public void requestData(boolean isLoading, String uid) {
        if (isLoading) {
            page = 1;
        } else {
            page = page + 1;
        }
        FansListQo qo = new FansListQo();
        qo.setPageNo(page);
        qo.setUserId(uid);
        // The company and office filters are optional and are only added when a stored value
        // exists.
        String companyId = DataHelper.getStringSF(mRootView.getActivity(), "COMPANY_ID");
        if (companyId != null) {
            qo.setCompanyId(companyId);
        }
        UserEntity.UserOfficeListBean bean = (UserEntity.UserOfficeListBean) DataHelper.getDeviceData(mRootView.getActivity(), "OFFICE_BEAN");
        if (bean != null) {
            qo.setOfficeId(bean.getOfficeId());
        }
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
                    // stopLoading is called after every request, refresh or load-more, unless the
                    // view is already gone.
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<FansListEntity>>(this) {
                    @Override
                    public void onNext(PageData<FansListEntity> data) {
                        // The response's page number becomes the counter even if isSuccess is
                        // false.
                        page = data.getPage();
                        if (data.isSuccess()) {
                            mRootView.updateData(isLoading, data);
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the increment for a failed load-more, e.g. page 2 advanced to 3
                        // and fails back to 2; a refresh leaves page at 1.
                        if (!isLoading) {
                            page = page - 1;
                        }
                        super.onError(e);
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        if (data == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }
                });
    }

    /**
     * No entity is passed here, so the view receives only isFollow on success.
     */
    public void addFollow(boolean isFollow, String uid) {
        AddFollowQo qo = new AddFollowQo();
        qo.setGzUserId(uid);
        mModel.addFollow(isFollow, qo)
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
                            mRootView.addFollowSuccess(isFollow);
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        if (data == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable e) {
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
