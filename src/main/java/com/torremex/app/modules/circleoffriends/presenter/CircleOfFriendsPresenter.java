/*
 * Drives the circle-of-friends feed screen. Each public method builds a query object, runs the
 * matching Model call on an IO thread and reports back to the View on the main thread. The three
 * list loaders share one pattern: each has a page counter of its own that moves before the
 * request, rolls back when a load-more fails, and sends results to mRootView.updateData. The
 * action methods (report, praise, delete, favorite, unread count) either show the server's error
 * message or call a View hook on success. Every stream is bound to mRootView's lifecycle through
 * RxLifecycleUtils.
 */
package com.torremex.app.modules.circleoffriends.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.circleoffriends.contract.CircleOfFriendsContract;
import com.torremex.app.modules.circleoffriends.entity.DynamicEntity;
import com.torremex.app.modules.circleoffriends.entity.DynamicNotReadEntity;
import com.torremex.app.modules.circleoffriends.entity.qo.CircleOfFriendsQo;
import com.torremex.app.modules.circleoffriends.entity.qo.DynamicDelQo;
import com.torremex.app.modules.circleoffriends.entity.qo.DynamicNotReadQo;
import com.torremex.app.modules.studio.entity.qo.AddFavoriteQo;
import com.torremex.app.modules.studio.entity.qo.AddReportQo;
import com.torremex.app.modules.studio.entity.qo.PraiseClickQo;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.core.di.scope.FragmentScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@FragmentScope
public class CircleOfFriendsPresenter extends BasePresenter<CircleOfFriendsContract.Model, CircleOfFriendsContract.View> {
    /**
     * Page counter for getData; starts at 1 and is reset to 1 by a pull refresh.
     */
    private int page = 1;
    /**
     * Page counter for getDynamicData, kept apart from page so the personal list and the main feed
     * page independently.
     */
    private int dynamicPage = 1;
    /**
     * Page counter for getDataFavorite, following the same move-then-roll-back rule as the other
     * two.
     */
    private int favoritePage = 1;

    @Inject
    public CircleOfFriendsPresenter(CircleOfFriendsContract.Model model, CircleOfFriendsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Overload without a keyword; passes null, which getData stores in the query unchanged.
     */
    public void getData(boolean isShowDialog, boolean isPullRefresh, String userId) {
        getData(isShowDialog, isPullRefresh, userId, null);
    }

    /**
     * Loads a page of dynamics. A pull refresh restarts at page 1; otherwise the next page is
     * requested. For example, a refresh sends 1, then two load-mores send 2 and 3. The counter
     * moves before the request and a failed load-more moves it back.
     */
    public void getData(boolean isShowDialog, boolean isPullRefresh, String userId, String keyword) {
        if(isPullRefresh) {
            page = 1;
        } else {
            page++;
        }
        // A fresh query object per call, so filters from an earlier call never carry over.
        CircleOfFriendsQo bean = new CircleOfFriendsQo();
        bean.setPageNo(page);
        bean.setUserId(userId);
        bean.setKeyword(keyword);
        // Office filter is read from device storage under OFFICE_BEAN; when nothing is stored,
        // setOfficeId is skipped.
        UserEntity.UserOfficeListBean userOfficeListBean = (UserEntity.UserOfficeListBean) DataHelper.getDeviceData(mRootView.getActivity(), "OFFICE_BEAN");
        if(userOfficeListBean != null) {
            bean.setOfficeId(userOfficeListBean.getOfficeId());
        }
        // Company filter comes from the COMPANY_ID preference; a null value skips setCompanyId.
        String companyId = DataHelper.getStringSF(mRootView.getActivity(), "COMPANY_ID");
        if(companyId != null) {
            bean.setCompanyId(companyId);
        }
        // subscribeOn(io) runs the request off the main thread. The later subscribeOn(mainThread)
        // makes the subscription, and so showLoading in doOnSubscribe, happen on the main thread.
        // observeOn brings the results back there.
        mModel.getData(bean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if(isShowDialog) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after an error, after completion or on disposal; the null
                    // check skips stopLoading when the view is gone.
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .doOnError(throwable -> {
                    // A failed load-more undoes the page++ above, so the next attempt asks for the
                    // same page again. For example, page 3 fails, page drops back to 2, and the
                    // retry sends 3. A refresh needs no undo because it always sends 1.
                    if(!isPullRefresh) {
                        page--;
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<DynamicEntity>>(this) {
                    @Override
                    public void onNext(PageData<DynamicEntity> listPageData) {
                        // The server can answer without a transport error yet report failure; that
                        // case also rolls the page back and shows its message instead of updating
                        // the list.
                        if(listPageData.isSuccess()) {
                            mRootView.updateData(listPageData, isPullRefresh);
                        } else {
                            if(!isPullRefresh) {
                                page--;
                            }
                            mRootView.showMessage(listPageData.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> errorResultData) {
                        // A null error result falls back to the generic message_fail string.
                        if (errorResultData == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(errorResultData.getErrMsg());
                        }
                    }
                });
    }

    /**
     * 获取收藏列表
     */
    public void getDataFavorite(boolean isShowDialog, boolean isPullRefresh) {
        // Only the page number goes to the server here, with no user, office, company or keyword
        // filter, unlike getData.
        if (isPullRefresh) {
            favoritePage = 1;
        } else {
            favoritePage++;
        }
        PageQo bean = new PageQo();
        bean.setPageNo(favoritePage);
        // getFavoriteList yields the same PageData<DynamicEntity> type as the feed, so the same
        // view callback can show it.
        mModel.getFavoriteList(bean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (isShowDialog) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .doOnError(throwable -> {
                    // Rolls back favoritePage only; page and dynamicPage are untouched, so the
                    // three lists never disturb one another's paging.
                    if (!isPullRefresh) {
                        favoritePage--;
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<DynamicEntity>>(this) {
                    @Override
                    public void onNext(PageData<DynamicEntity> listPageData) {
                        if(listPageData.isSuccess()) {
                            // Favorites land in the same updateData as the feed, with
                            // isPullRefresh passed through.
                            mRootView.updateData(listPageData, isPullRefresh);
                        } else {
                            if (!isPullRefresh) {
                                favoritePage--;
                            }
                            mRootView.showMessage(listPageData.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> errorResultData) {
                        if (errorResultData == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(errorResultData.getErrMsg());
                        }
                    }
                });
    }

    /**
     * 获取个人动态列表
     */
    public void getDynamicData(boolean isShowDialog, boolean isPullRefresh, String userId) {
        // Same flow as getData without a keyword, but with its own dynamicPage counter and the
        // getDataDynamicByUser endpoint.
        if(isPullRefresh) {
            dynamicPage = 1;
        } else {
            dynamicPage++;
        }
        CircleOfFriendsQo bean = new CircleOfFriendsQo();
        bean.setPageNo(dynamicPage);
        bean.setUserId(userId);
        UserEntity.UserOfficeListBean userOfficeListBean = (UserEntity.UserOfficeListBean) DataHelper.getDeviceData(mRootView.getActivity(), "OFFICE_BEAN");
        if(userOfficeListBean != null) {
            bean.setOfficeId(userOfficeListBean.getOfficeId());
        }
        String companyId = DataHelper.getStringSF(mRootView.getActivity(), "COMPANY_ID");
        if(companyId != null) {
            bean.setCompanyId(companyId);
        }
        mModel.getDataDynamicByUser(bean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if(isShowDialog) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .doOnError(throwable -> {
                    if(!isPullRefresh) {
                        dynamicPage--;
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<DynamicEntity>>(this) {
                    @Override
                    public void onNext(PageData<DynamicEntity> listPageData) {
                        if(listPageData.isSuccess()) {
                            mRootView.updateData(listPageData, isPullRefresh);
                        } else {
                            if(!isPullRefresh) {
                                dynamicPage--;
                            }
                            mRootView.showMessage(listPageData.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> errorResultData) {
                        if (errorResultData == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(errorResultData.getErrMsg());
                        }
                    }
                });
    }

    /**
     * 举报
     */
    public void addReport(String objectId, String type) {
        // Report target and kind come straight from the caller; success shows nothing, and only a
        // failed result shows its message.
        AddReportQo bean = new AddReportQo();
        bean.setObjectId(objectId);
        bean.setType(type);
        // Unlike the list loaders, this always shows the loading indicator.
        mModel.addReport(bean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData bean) {
                        if (!bean.isSuccess()) {
                            mRootView.showMessage(bean.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> errorResultData) {
                        if (errorResultData == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(errorResultData.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable e) {
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }

    /**
     * 点赞
     */
    public void praise(int i, String objectId, String type) {
        // i is sent as the praise value as given. No loading is shown because doOnSubscribe and
        // doFinally are empty, and success is silent.
        PraiseClickQo bean = new PraiseClickQo();
        bean.setObjectId(objectId);
        bean.setType(type);
        bean.setPraise(i);
        mModel.praise(bean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData bean) {
                        if (!bean.isSuccess()) {
                            mRootView.showMessage(bean.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> errorResultData) {
                        if (errorResultData == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(errorResultData.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable e) {
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }

    /**
     * 删除動態
     */
    public void delDynamic(DynamicEntity dynamicEntity, String id) {
        // Only id goes to the server; dynamicEntity is kept in the closure and handed to
        // delSuccess on success.
        DynamicDelQo bean = new DynamicDelQo();
        bean.setId(id);
        mModel.delDynamic(bean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData bean) {
                        // delSuccess runs only when the result reports success; a failed result or
                        // an error leaves the view's list as it was.
                        if (bean.isSuccess()) {
                            mRootView.delSuccess(dynamicEntity);
                        } else {
                            mRootView.showMessage(bean.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> errorResultData) {
                        if (errorResultData == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(errorResultData.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable e) {
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }

    /**
     * Fetches unread counts filtered only by office. isShowDialog shows no loading here; it is
     * passed to updateDynamicNotReadData along with the data.
     */
    public void getNotRead( boolean isShowDialog) {
        DynamicNotReadQo bean = new DynamicNotReadQo();
        UserEntity.UserOfficeListBean userOfficeListBean = (UserEntity.UserOfficeListBean) DataHelper.getDeviceData(mRootView.getActivity(), "OFFICE_BEAN");
        if(userOfficeListBean != null) {
            bean.setOfficeId(userOfficeListBean.getOfficeId());
        }
        mModel.getNotRead(bean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData<DynamicNotReadEntity>>(this) {
                    @Override
                    public void onNext(ResultData<DynamicNotReadEntity> data) {
                        // Only the payload from getData() is forwarded; a failed result shows its
                        // message and does not call the update.
                        if(data.isSuccess()) {
                            mRootView.updateDynamicNotReadData(isShowDialog, data.getData());
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData errorResultData) {
                        if (errorResultData == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(errorResultData.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable e) {
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }

    /**
     * 收藏
     *
     * @param dynamicEntity
     */
    public void favorite(DynamicEntity dynamicEntity) {
        // Builds the request from the entity's own id and type, so the caller passes nothing else.
        AddFavoriteQo bean = new AddFavoriteQo();
        bean.setObjectId(dynamicEntity.getDynamicId());
        bean.setType(dynamicEntity.getDynamicType());
        // Sends the opposite of the current flag: "1" becomes "0", and any other value, null
        // included, becomes "1", since "1".equals(null) is false.
        bean.setFavorite("1".equals(dynamicEntity.getIsFavorite()) ? "0" : "1");
        mModel.favorite(bean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData bean) {
                        if (bean.isSuccess()) {
                            // favoriteSuccess receives the same entity; this method does not
                            // change its isFavorite value.
                            mRootView.favoriteSuccess(dynamicEntity);
                        } else {
                            mRootView.showMessage(bean.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> errorResultData) {
                        if (errorResultData == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(errorResultData.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable e) {
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }

}
