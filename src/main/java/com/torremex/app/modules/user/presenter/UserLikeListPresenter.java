/*
 * Drives a paged list of liked items and the actions on each entry: loading pages, toggling a
 * favorite, reporting, praising and deleting. Each method fills a request object, calls the
 * matching model method and runs the same Rx chain: the request on the io scheduler, results
 * observed on the main thread, the stream bound to the view through RxLifecycleUtils.
 * BaseSubscriber callbacks pass a success to a view callback and otherwise show the reply's
 * message or a generic failure string. Only getData reads or writes shared state, the page
 * counter.
 */
package com.torremex.app.modules.user.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.circleoffriends.entity.qo.DynamicDelQo;
import com.torremex.app.modules.studio.entity.qo.AddFavoriteQo;
import com.torremex.app.modules.studio.entity.qo.AddReportQo;
import com.torremex.app.modules.studio.entity.qo.PraiseClickQo;
import com.torremex.app.modules.user.contract.UserLikeListContract;
import com.torremex.app.modules.user.entity.UserLikeListEntity;
import com.torremex.app.modules.user.entity.qo.UserLikeListQo;
import com.torremex.core.di.scope.FragmentScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@FragmentScope
public class UserLikeListPresenter extends BasePresenter<UserLikeListContract.Model, UserLikeListContract.View> {

    /**
     * One-based number of the page last loaded. A loaded pull refresh resets it to 1 and any other
     * loaded page increments it.
     */
    private int page = 1;

    /**
     * Called by the injection factory with whatever model and view its providers return; the
     * presenter code uses them as mModel and mRootView.
     */
    @Inject
    public UserLikeListPresenter(UserLikeListContract.Model model, UserLikeListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Requests one page for userId: page 1 on a pull refresh, otherwise the page after the last
     * loaded one. For example, with page at 3 a load-more asks for page 4, and page becomes 4 only
     * once a successful reply arrives, so a failed load-more asks for 4 again next time.
     */
    public void getData(final boolean isPullRefresh, String userId) {
        int pageNo = isPullRefresh ? 1 : page + 1;
        UserLikeListQo userLikeListQo = new UserLikeListQo();
        userLikeListQo.setPageNo(pageNo);
        userLikeListQo.setUserId(userId);
        // The company id is read through DataHelper under the key COMPANY_ID and set on the
        // request only when it is not null.
        String companyId = DataHelper.getStringSF(mRootView.getActivity(), "COMPANY_ID");
        if (companyId != null)
            userLikeListQo.setCompanyId(companyId);
        // The first subscribeOn runs the request on the io scheduler; the second moves only the
        // doOnSubscribe above it to the main thread, so showLoading touches the view there, and
        // observeOn delivers every later callback on the main thread.
        mModel.getData(userLikeListQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // The view reference can be null by the time the stream ends, so stopLoading
                    // is called only when a view is present.
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<UserLikeListEntity>>(this) {
                    // Unlike the other methods here, getData does not override onNetworkError, so
                    // network failures are left to BaseSubscriber's own handling.
                    @Override
                    public void onNext(PageData<UserLikeListEntity> pageData) {
                        if (pageData.isSuccess()) {
                            // pageNo is the number captured when the request was built, so page
                            // always records the page actually loaded; isPullRefresh is passed
                            // along so the view knows which kind of load this was.
                            page = pageNo;
                            mRootView.updateData(pageData, isPullRefresh);
                        } else {
                            mRootView.showMessage(pageData.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> badResponse) {
                        // A null bad response gets the generic message_fail string from the
                        // activity's resources; otherwise the reply's own error message is shown.
                        if (badResponse == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(badResponse.getErrMsg());
                        }
                    }
                });
    }

    /**
     * Toggles the favorite flag: an entity whose isFavorite is "1" sends "0", and any other value,
     * null included, sends "1". The entity is not changed here; it is handed to favoriteSuccess
     * only when the reply succeeds.
     */
    public void favorite(UserLikeListEntity entity) {
        AddFavoriteQo addFavoriteQo = new AddFavoriteQo();
        addFavoriteQo.setObjectId(entity.getDynamicId());
        addFavoriteQo.setType(entity.getDynamicType());
        String favorite = "1";
        if ("1".equals(entity.getIsFavorite()))
            favorite = "0";
        addFavoriteQo.setFavorite(favorite);
        // Same thread and loading-indicator chain as getData.
        mModel.favorite(addFavoriteQo).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData resultData) {
                        if (resultData.isSuccess()) {
                            mRootView.favoriteSuccess(entity);
                        } else {
                            mRootView.showMessage(resultData.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> badResponse) {
                        if (badResponse == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(badResponse.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable throwable) {
                        // Network failures go to defaultActionNetworkError with the view's
                        // activity instead of being shown as a message.
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }

    /**
     * Reports an item by its object id and type; a successful reply triggers nothing, and only a
     * failed one shows its message.
     */
    public void addReport(String dynamicId, String type) {
        AddReportQo addReportQo = new AddReportQo();
        addReportQo.setObjectId(dynamicId);
        addReportQo.setType(type);
        mModel.addReport(addReportQo).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData resultData) {
                        // No view callback exists for a successful report, so only the failure
                        // branch does anything.
                        if (!resultData.isSuccess()) {
                            mRootView.showMessage(resultData.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> badResponse) {
                        if (badResponse == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(badResponse.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable throwable) {
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }

    /**
     * Sends the given praise value for the entity's dynamic id. Both doOnSubscribe and doFinally
     * are empty, so unlike the other actions no loading indicator is shown or hidden.
     */
    public void praise(final int praise, UserLikeListEntity userLikeListEntity, String type) {
        PraiseClickQo praiseClickQo = new PraiseClickQo();
        praiseClickQo.setObjectId(userLikeListEntity.getDynamicId());
        praiseClickQo.setType(type);
        praiseClickQo.setPraise(praise);
        mModel.praise(praiseClickQo)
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
                    public void onNext(ResultData resultData) {
                        if (resultData.isSuccess()) {
                            // The same praise value sent in the request is passed back with the
                            // entity.
                            mRootView.praiseSuccess(userLikeListEntity, praise);
                        } else {
                            mRootView.showMessage(resultData.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> badResponse) {
                        if (badResponse == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(badResponse.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable throwable) {
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }

    /**
     * Deletes an item; dynamicEntity is not sent to the server and is only handed to delSuccess
     * when the reply succeeds.
     */
    public void delDynamic(UserLikeListEntity dynamicEntity, String type) {
        DynamicDelQo dynamicDelQo = new DynamicDelQo();
        // The id in the request is the type argument as given.
        dynamicDelQo.setId(type);
        mModel.delDynamic(dynamicDelQo).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData resultData) {
                        if (resultData.isSuccess()) {
                            mRootView.delSuccess(dynamicEntity);
                        } else {
                            mRootView.showMessage(resultData.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> badResponse) {
                        if (badResponse == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(badResponse.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable throwable) {
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }


    /**
     * Adds no teardown of its own and only delegates to BasePresenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
