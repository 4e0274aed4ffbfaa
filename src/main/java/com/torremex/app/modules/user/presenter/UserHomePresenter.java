/*
 * Drives a user's home page. It loads the profile in two modes, and lets the viewer follow or
 * unfollow the user, set the block flag (pingbi) and send an automatic friend request. Each method
 * builds a query object and calls the matching model method. Every request runs on the io
 * scheduler, and the view is updated on the main thread. The profile load is the only request not
 * bound to the view lifecycle; its callbacks check mRootView for null instead. The follow, block
 * and friend requests override onNetworkError to run defaultActionNetworkError on the view's
 * activity.
 */
package com.torremex.app.modules.user.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.user.contract.UserHomeContract;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.modules.user.entity.qo.AddFollowQo;
import com.torremex.app.modules.user.entity.qo.UserHomeQo;
import com.torremex.app.modules.user.entity.qo.UserPingbiQo;
import com.torremex.app.modules.user.entity.qo.UseraddFriendAutoQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * * Summary: 存放提供对数据的操作方法
 */
@ActivityScope
public class UserHomePresenter extends BasePresenter<UserHomeContract.Model, UserHomeContract.View> {

    @Inject
    public UserHomePresenter(UserHomeContract.Model model, UserHomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Type "1" is the visible load: it shows the loading indicator and ends in updateData.
     */
    public void getUserInfo(String userId) {
        getUserInfo(userId,"1");
    }
    /**
     * Type "2" loads silently, with no loading indicator, and ends in updateDataPraise.
     */
    public void getUserInfoPraise(String userId) {
        getUserInfo(userId,"2");
    }

    /**
     * Called only with "1" or "2" by the two public methods above.
     */
    private void getUserInfo(String userId,String type) {
        UserHomeQo data = new UserHomeQo();
        data.setUserId(userId);
        data.setType(type);
        // The stored OFFICE_BEAN object is cast to UserOfficeListBean. When nothing is stored, the
        // office id stays unset.
        UserEntity.UserOfficeListBean userOfficeListBean = (UserEntity.UserOfficeListBean) DataHelper.getDeviceData(mRootView.getActivity(), "OFFICE_BEAN");
        if(userOfficeListBean!=null){
            data.setOfficeId(userOfficeListBean.getOfficeId());
        }
        // Unlike the other chains here, this one has no RxLifecycleUtils lifecycle binding.
        mModel.getUserInfo(data).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // For type "2" no loading indicator is shown, so none needs stopping
                    // afterwards.
                    if("1".equals(type)) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    if(mRootView == null) {
                        return;
                    }
                    // For type "1", stopLoading may already have run in onNext or onDataError, so
                    // this call can repeat it.
                    if("1".equals(type)) {
                        mRootView.stopLoading();
                    }
                })
                .subscribe(new BaseSubscriber<ResultData<UserEntity>>(this) {
                    @Override
                    public void onNext(ResultData<UserEntity> data) {
                        // With no view attached, the response is dropped without any UI work.
                        if(mRootView == null) {
                            return;
                        }
                        // Hides the indicator, when type "1" showed it, as soon as the response
                        // arrives, before doFinally runs.
                        if("1".equals(type)) {
                            mRootView.stopLoading();
                        }
                        // Routes the payload by type: "1" goes to updateData and "2" to
                        // updateDataPraise. A failure shows the server's error text for either
                        // type.
                        if (data.isSuccess()) {
                            if("1".equals(type)) {
                                mRootView.updateData(data.getData());
                            }else if("2".equals(type)) {
                                mRootView.updateDataPraise(data.getData());
                            }
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // Guarded because this chain is not disposed with the view.
                        if(mRootView == null) {
                            return;
                        }
                        // Only type "1" turned the loading indicator on, so only it stops it here.
                        if("1".equals(type)) {
                            mRootView.stopLoading();
                        }
                        // A null error body shows the generic message_fail string.
                        if (data == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }
                });
    }

    /**
     * isFollow is passed to the model together with the query, and it is passed back to
     * addFollowSuccess so the view knows which action finished.
     */
    public void addFollow(boolean isFollow, String gzUserId) {
        AddFollowQo data = new AddFollowQo();
        // Only the target user id is set on the query.
        data.setGzUserId(gzUserId);
        mModel.addFollow(isFollow,data).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    if(mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData data) {
                        if(data.isSuccess()){
                            // The view receives the original isFollow flag, not data from the
                            // response.
                            mRootView.addFollowSuccess(isFollow);
                        }else{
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

                    // Network failures here go to the shared defaultActionNetworkError handler
                    // instead of a message.
                    @Override
                    protected void onNetworkError(Throwable throwable) {
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }

    /**
     * isPingbi is a String; it is copied into the query through setIsPinbi and passed back
     * unchanged on success.
     */
    public void pingbi(String isPingbi,String userId) {
        UserPingbiQo data = new UserPingbiQo();
        data.setIsPinbi(isPingbi);
        data.setUserId(userId);

        mModel.isPingbi(data).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable ->mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if(mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData data) {
                        if(data.isSuccess()){
                            // The view receives the requested flag value, so it can show the new
                            // state without reloading.
                            mRootView.pingbiSuccess(isPingbi);
                        }else{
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
                    protected void onNetworkError(Throwable throwable) {
                        // Same network-failure handling as addFollow.
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }

    /**
     * isOpenMssage decides whether a loading indicator is shown, and it is passed to
     * addFriendAutoSuccess.
     */
    public void addFriendAuto(String gzUserId, boolean isOpenMssage) {
        UseraddFriendAutoQo data = new UseraddFriendAutoQo();
        // The gzUserId argument goes into the query's userId field.
        data.setUserId(gzUserId);

        mModel.addFriendAuto(data).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // When isOpenMssage is false the request runs with no visible loading state.
                    if(isOpenMssage) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    if(mRootView == null) {
                        return;
                    }
                    // Stops the loading indicator only when it was started above, guarded against
                    // a missing view.
                    if(isOpenMssage) {
                        mRootView.stopLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData data) {
                        if(data.isSuccess()){
                            // The view is told which mode, with or without the indicator, the
                            // request ran in.
                            mRootView.addFriendAutoSuccess(isOpenMssage);
                        }else{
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
                    protected void onNetworkError(Throwable throwable) {
                        // Same network-failure handling as the other actions.
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }


    /**
     * Only delegates to the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
