/*
 * Loads the home data from the model and passes it to the view, once when an observed lifecycle
 * reaches ON_CREATE and again on each later request. Unlike the paged presenters it keeps no
 * counter, so each requestUsers call fetches the same unparameterised data. The request runs on an
 * IO thread and the view is updated on the main thread, with failures reported as messages.
 */
package com.torremex.app.modules.dancestudio.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.orhanobut.logger.Logger;
import com.torremex.app.R;
import com.torremex.app.base.ResultData;
import com.torremex.app.base.Subscriber;
import com.torremex.app.modules.dancestudio.contract.DanceContract;
import com.torremex.app.modules.dancestudio.entity.HomeEntity;
import com.torremex.core.di.scope.FragmentScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@FragmentScope
public class DanceRoomPresenter extends BasePresenter<DanceContract.Model, DanceContract.View> {

    @Inject
    public DanceRoomPresenter(DanceContract.Model model, DanceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs when the lifecycle this presenter observes reaches ON_CREATE. It loads with
     * pullToRefresh false, so the loading indicator is shown for the first load.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        this.requestUsers(false);
    }

    //    显示首页
    public void requestUsers(boolean pullToRefresh) {
        mModel
                .getData()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    //显示进度条
                    if (!pullToRefresh) {
                        mRootView.showLoading();
                    }

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        if (pullToRefresh) {
                            mRootView.stopLoading();
                        } else {
                            mRootView.stopLoading();
                        }
                    }
                })
                .compose(RxLifecycleUtils.<ResultData<HomeEntity>>bindToLifecycle(mRootView))
                .subscribe(new Subscriber<ResultData<HomeEntity>>(this) {
                    @Override
                    public void onNext(ResultData<HomeEntity> data) {
                        if (data.isSuccess()) {
                            // The successful payload is logged before it is handed to the view.
                            Logger.d(data.getData());
                            mRootView.updateData(data.getData());
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }

                    @Override
                    protected void onError(ResultData<String> data) {
                        // With no error payload, the generic failure string resource is shown
                        // instead of a server message.
                        if (data == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
