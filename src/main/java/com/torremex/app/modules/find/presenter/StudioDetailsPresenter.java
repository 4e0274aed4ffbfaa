/*
 * Loads the video pages of one office for the studio details view and keeps the paging position
 * between calls. requestData builds the query and runs the model's request off the main thread.
 * Results, messages and the end of loading then reach the view on the main thread. The page
 * counter is the only state shared across requests, and only a successful response advances it.
 */
package com.torremex.app.modules.find.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.find.contract.StudioDetailsContract;
import com.torremex.app.modules.find.entity.qo.OfficeVideoQo;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Presenter 层
 */
@ActivityScope
public class StudioDetailsPresenter extends BasePresenter<StudioDetailsContract.Model, StudioDetailsContract.View> {
    /**
     * Holds the page last loaded successfully, starting at 1. Refresh followed by two load-more
     * calls asks for pages 1, 2 and 3.
     */
    private int page = 1;
    @Inject
    public StudioDetailsPresenter(StudioDetailsContract.Model model, StudioDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * With pullToRefresh the paging restarts at page 1, otherwise the next page is fetched. The
     * counter moves only when the request succeeds.
     */
    public void requestData(String id, boolean pullToRefresh) {
        // Example: after pages 1 to 3 have loaded, load-more asks for 4 while refresh asks for 1;
        // page itself is not changed at this point.
        int nextPage;
        if (pullToRefresh) {
            nextPage = 1;
        }else {
            nextPage = page + 1;
        }
        OfficeVideoQo qo = new OfficeVideoQo();
        qo.setPageNo(nextPage);
        qo.setOfficeId(id);
        // The signed-in user, if one is stored on the device, adds its id to the query; when
        // nothing is stored the query goes out without a user id.
        UserEntity userBean = (UserEntity) DataHelper.getDeviceData(mRootView.getActivity(), "KEY_USER_BEAN");
        if (null != userBean) {
            qo.setUserId(userBean.getUserId());
        }
        // Captured so the anonymous callbacks below can reach this presenter's page and view
        // fields.
        StudioDetailsPresenter firstPresenter = this;
        // The first subscribeOn, the one closest to the source, puts the network request on the io
        // scheduler; the later one only affects the doOnSubscribe step, and observeOn moves all
        // results to the main thread.
        mModel.getData(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs after completion, error or disposal; the null check skips
                        // stopLoading once the view reference is gone.
                        if (firstPresenter.mRootView == null) {
                            return;
                        }
                        firstPresenter.mRootView.stopLoading();
                    }
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<VideoEntity>>(this) {
                    @Override
                    public void onNext(PageData<VideoEntity> data) {
                        // A response can arrive yet report failure; then page keeps its old value,
                        // so if page 3 is loaded and page 4 fails, the next load-more asks for 4
                        // again.
                        if (data.isSuccess()) {
                            firstPresenter.page = nextPage;
                            mRootView.updateData(data);
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // A null payload carries no server message, so the generic failure string
                        // from resources is shown instead.
                        if (null == data) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
