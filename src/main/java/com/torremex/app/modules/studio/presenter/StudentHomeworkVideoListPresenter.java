/*
 * Fetches homework videos page by page for the current user and passes each page to the view,
 * keeping a page counter in the presenter between calls. Each call fills the query with the page
 * number, the stored company id and a student or teacher role read from stored settings. A refresh
 * starts from page 1 and a load-more requests the next page. The request runs on an io thread, an
 * optional loading indicator is shown at subscription and hidden at the end, and results arrive on
 * the main thread tied to the view's lifecycle.
 */
package com.torremex.app.modules.studio.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.contract.StudentHomeworkVideoListContract;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.app.modules.studio.entity.qo.HomeworkVideoListQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class StudentHomeworkVideoListPresenter extends BasePresenter<StudentHomeworkVideoListContract.Model, StudentHomeworkVideoListContract.View> {
    /**
     * Tracks the last page requested or confirmed; it begins at 1 and is kept across requestData
     * calls.
     */
    private int page=1;
    @Inject
    public StudentHomeworkVideoListPresenter(StudentHomeworkVideoListContract.Model model, StudentHomeworkVideoListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * pullToRefresh selects the page: true resets it to 1, false advances it by one before the
     * query is sent.
     */
    public void requestData(boolean isShowLoading, boolean pullToRefresh, HomeworkVideoListQo qo) {
        if (pullToRefresh) {
            page = 1;
        } else {
            page++;
        }

        qo.setPageNo(page);

        String companyId = DataHelper.getStringSF(mRootView.getActivity(), "COMPANY_ID");
        if (companyId != null) {
            qo.setCompanyId(companyId);
        }

        // Only the stored values student and teacher set roleEn. Other values, including none,
        // leave the query's role untouched.
        if ("student".equals(DataHelper.getStringSF(mRootView.getActivity(), "USER_STATE_TYPE"))){
            qo.setRoleEn("student");
        }else if ("teacher".equals(DataHelper.getStringSF(mRootView.getActivity(), "USER_STATE_TYPE"))){
            qo.setRoleEn("teacher");
        }

        mModel.getData(qo).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (isShowLoading) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                            if (mRootView == null) {
                                return;
                            }
                            mRootView.stopLoading();
                        }
                )
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<VideoEntity>>(this) {
                    @Override
                    public void onNext(PageData<VideoEntity> data) {
                        if (data.isSuccess()) {
                            // The server's reported page overrides the locally advanced number.
                            page = data.getPage();
                            mRootView.updateData(pullToRefresh, data);
                        } else {
                            // A failed load-more undoes the increment so the same page is asked
                            // for again next time. For example, 2 becomes 3, fails, returns to 2,
                            // and the retry requests 3.
                            if (!pullToRefresh) {
                                page -= 1;
                            }
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // Errors roll the counter back the same way as an unsuccessful response.
                        if (!pullToRefresh) {
                            page -= 1;
                        }
                        if (data == null) {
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
