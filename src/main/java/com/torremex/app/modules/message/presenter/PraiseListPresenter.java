/*
 * Loads the likes a user has received, page by page. requestData reuses FansListQo for the query,
 * filling in the uid and, when stored, the company id and office id. It then fetches through the
 * model, shows the spinner on refresh and stops it at the end. The page counter is saved before it
 * moves, restored on any error, and replaced by the server's page on a response.
 */
package com.torremex.app.modules.message.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.message.contract.PraiseListContract;
import com.torremex.app.modules.message.entity.PraiseListEntity;
import com.torremex.app.modules.message.entity.qo.FansListQo;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 点赞消息
 */
@ActivityScope
public class PraiseListPresenter extends BasePresenter<PraiseListContract.Model, PraiseListContract.View> {

    private int page = 1;

    @Inject
    public PraiseListPresenter(PraiseListContract.Model model, PraiseListContract.View rootView) {
        super(model, rootView);
    }

    public void requestData(boolean isLoading, String uid) {
        // Restore point for doOnError; e.g. page 2, load-more asks for 3, and a failure puts it
        // back to 2.
        int previousPage = page;
        if (isLoading) {
            page = 1;
        } else {
            page = page + 1;
        }
        // The fans query type is reused for the likes request.
        FansListQo qo = new FansListQo();
        qo.setPageNo(page);
        qo.setUserId(uid);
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
                    // stopLoading runs for both refresh and load-more unless the view is already
                    // null.
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                })
                .doOnError(throwable -> page = previousPage)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<PraiseListEntity>>(this) {
                    @Override
                    public void onNext(PageData<PraiseListEntity> data) {
                        // Set from the response even when isSuccess is false.
                        page = data.getPage();
                        if (data.isSuccess()) {
                            mRootView.updateData(isLoading, data);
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
                });
    }
}
