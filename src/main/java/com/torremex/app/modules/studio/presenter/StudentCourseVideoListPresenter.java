/*
 * Loads a paged list of course videos for the current user and hands each page to the view,
 * keeping the current page number in a field between calls. Before the model is called, the query
 * is filled with the page number, the stored company id and a role taken from the stored user
 * type. A refresh restarts at page 1 and a load-more asks for the next page. Loading is shown on
 * request and hidden when the stream ends, and results return on the main thread, bound to the
 * view's lifecycle.
 */
package com.torremex.app.modules.studio.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.contract.StudentCourseVideoListContract;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.app.modules.studio.entity.qo.CourseVideoListQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class StudentCourseVideoListPresenter extends BasePresenter<StudentCourseVideoListContract.Model, StudentCourseVideoListContract.View> {
    /**
     * Holds the page last requested or confirmed by the server. It starts at 1 and persists
     * between requestData calls.
     */
    private int page=1;
    @Inject
    public StudentCourseVideoListPresenter(StudentCourseVideoListContract.Model model, StudentCourseVideoListContract.View rootView) {
        super(model, rootView);
    }

    public void requestData(boolean isShowLoading, boolean pullToRefresh, CourseVideoListQo qo) {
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

        // roleEn is set only for the stored values student or teacher; any other value leaves it
        // as the caller set it.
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
                            // This runs even when isShowLoading was false, so stopLoading is
                            // called whether or not showLoading was.
                            mRootView.stopLoading();
                        }
                )
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<VideoEntity>>(this) {
                    @Override
                    public void onNext(PageData<VideoEntity> data) {
                        if (data.isSuccess()) {
                            // The page is replaced by the number the server reports, not the one
                            // that was requested.
                            page = data.getPage();
                            mRootView.updateData(pullToRefresh, data);
                        } else {
                            // A failed load-more steps the page back so the next load-more retries
                            // it. For example, page 3 becomes 4 on load-more, returns to 3 on
                            // failure, and the next load-more sends 4 again. A failed refresh
                            // keeps page at 1.
                            if (!pullToRefresh) {
                                page -= 1;
                            }
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // The same rollback applies when the request ends in an error instead of
                        // an unsuccessful response.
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
