/*
 * Presenter for the home fragment. getData builds a HomeQo for page 1 on refresh or the next page
 * otherwise, and adds the office, keyword, banner flag and a stored company id. It then runs the
 * model's getData with the request on an io thread and results on the main thread, tied to the
 * view's lifecycle. The page counter changes only after a successful response.
 */
package com.torremex.app.modules.home.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.home.contract.HomeContract;
import com.torremex.app.modules.home.entity.HomeEntity;
import com.torremex.app.modules.home.entity.qo.HomeQo;
import com.torremex.core.di.scope.FragmentScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {

    /**
     * Last page loaded successfully. It starts at 1, so the first load-more requests page 2.
     */
    private int page = 1;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Shorthand that passes a null video keyword.
     */
    public void getData(boolean showLoading, boolean pullToRefresh, String officeId) {
        getData(showLoading, pullToRefresh, officeId, null);
    }


    public void getData(boolean showLoading, boolean pullToRefresh, String officeId, String videoKeyword) {

        int nextPage;
        if (pullToRefresh) {
            nextPage = 1;
        } else {
            nextPage = page + 1;
        }
        HomeQo qo =new HomeQo();
        qo.setPageNo(nextPage);
        qo.setOfficeId(officeId);
        // needBanner is "1" exactly when pullToRefresh is true, that is when page 1 is requested,
        // and "0" for every load-more.
        qo.setNeedBanner(pullToRefresh? "1":"0");
        qo.setVideoKeyword(videoKeyword);
        // companyId is read under the key COMPANY_ID. When none is returned, the field stays null
        // rather than being set.
        String companyId= DataHelper.getStringSF(mRootView.getActivity(),"COMPANY_ID");
        if(null!=companyId)qo.setCompanyId(companyId);

        mModel.getData(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // With showLoading false no indicator appears, but doFinally still calls
                    // stopLoading.
                    if(showLoading)mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData<HomeEntity>>(this) {
                    @Override
                    public void onNext(ResultData<HomeEntity> ResultData) {

                        // Example: page is 3 and a load-more requests 4. On success page becomes 4
                        // and the view gets pullToRefresh false; on failure page stays 3.
                        if (ResultData.isSuccess()) {
                            page = nextPage;
                            mRootView.updateData(pullToRefresh,ResultData);
                        } else {
                            mRootView.showMessage(ResultData.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> resultData) {
                        if (resultData == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(resultData.getErrMsg());
                        }
                    }
                });
    }


}
