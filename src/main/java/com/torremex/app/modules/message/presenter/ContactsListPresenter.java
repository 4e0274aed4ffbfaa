/*
 * Drives a fragment-scoped contact list. requestData builds a query from the page counter, the
 * uid, and stored company and office values, fetches one page of the given type from the model and
 * passes it to the view. addFollow sends a follow or unfollow request. The page field persists
 * between calls: refresh resets it, load-more advances it, a response overwrites it with the
 * server's page, and a failed load-more rolls it back. Both chains fetch on io and deliver on the
 * main thread.
 */
package com.torremex.app.modules.message.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.message.contract.ContactsListContract;
import com.torremex.app.modules.message.entity.ContactsListEntity;
import com.torremex.app.modules.message.entity.qo.ContactsListQo;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.modules.user.entity.qo.AddFollowQo;
import com.torremex.core.di.scope.FragmentScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@FragmentScope
public class ContactsListPresenter extends BasePresenter<ContactsListContract.Model, ContactsListContract.View> {

    /**
     * Starts at 1, so a first call with isRefresh false asks for page 2.
     */
    private int page = 1;

    @Inject
    public ContactsListPresenter(ContactsListContract.Model model, ContactsListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * isLoading only toggles the spinner, isRefresh picks page 1 or the next page, and type is
     * passed to the model unchanged.
     */
    public void requestData(boolean isLoading, int type, boolean isRefresh, String uid) {
        if (isRefresh) {
            page = 1;
        } else {
            page = page + 1;
        }
        ContactsListQo qo = new ContactsListQo();
        qo.setPageNo(page);
        // Lets onError check whether page still holds this call's number; e.g. page 3, load-more
        // sets 4, and a failure with page still at 4 restores 3.
        final int requestedPage = page;
        qo.setUserId(uid);
        // Company id and office id are optional and are only set on the query when the stored
        // value is non-null.
        String companyId = DataHelper.getStringSF(mRootView.getActivity(), "COMPANY_ID");
        if (companyId != null) {
            qo.setCompanyId(companyId);
        }
        UserEntity.UserOfficeListBean bean = (UserEntity.UserOfficeListBean) DataHelper.getDeviceData(mRootView.getActivity(), "OFFICE_BEAN");
        if (bean != null) {
            qo.setOfficeId(bean.getOfficeId());
        }
        mModel.getData(type, qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (isLoading) {
                        mRootView.showLoading();//显示下拉刷新的进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (isLoading && mRootView != null) {
                        mRootView.stopLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<ContactsListEntity>>(this) {
                    @Override
                    public void onNext(PageData<ContactsListEntity> data) {
                        // Taken from the response even when isSuccess is false, so the next
                        // load-more continues from the server's number.
                        page = data.getPage();
                        if (data.isSuccess()) {
                            mRootView.updateData(isRefresh, data);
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
                    public void onError(Throwable e) {
                        // Only a failed load-more is rolled back, and only if page was not changed
                        // meanwhile; a refresh keeps page at 1.
                        if (!isRefresh && page == requestedPage) {
                            page = requestedPage - 1;
                        }
                        super.onError(e);
                    }
                });
    }

    /**
     * entity is not sent to the server; it is handed back to the view with isFollow on success so
     * that item can be updated.
     */
    public void addFollow(boolean isFollow, String uid, ContactsListEntity entity) {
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
                            mRootView.addFollowSuccess(isFollow, entity);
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
