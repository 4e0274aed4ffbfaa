/*
 * Loads the teacher's course list page by page for the company whose id is stored in shared
 * preferences and passes each successful page to the view. requestData keeps the current page in a
 * field that is reset by a refresh and updated from the server's reply. The request runs on an io
 * thread, and results come back on the main thread bound to the view's lifecycle. The subscriber
 * overrides onNext and onDataError.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.contract.TeacherSelectCourseContract;
import com.torremex.app.modules.teacher.entity.TeacherSelectCourseEntity;
import com.torremex.app.modules.teacher.entity.qo.TeacherSelectCourseQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class TeacherSelectCoursePresenter extends BasePresenter<TeacherSelectCourseContract.Model,TeacherSelectCourseContract.View> {

    /**
     * Current page; set to 1 at the start of a refresh and replaced by the server-reported page on
     * each successful response.
     */
    private int page = 1;

    @Inject
    public TeacherSelectCoursePresenter(TeacherSelectCourseContract.Model model, TeacherSelectCourseContract.View rootView) {
        super(model,rootView);
    }

    /**
     * 获取老师的任课列表
     * @param isShowLoading
     * @param pullToRefresh
     */
    public void requestData(boolean isShowLoading, boolean pullToRefresh) {
        // A refresh sets page to 1 before the request is sent, so page stays 1 even if that
        // request fails. Load-more asks for page + 1, so 4 after page 3.
        int requestPage;
        if(pullToRefresh) {
            page = 1;
            requestPage = page;
        }else {
            requestPage = page + 1;
        }
        TeacherSelectCourseQo qo = new TeacherSelectCourseQo();
        qo.setPageNo(requestPage);
        String companyId = DataHelper.getStringSF(mRootView.getActivity(),"COMPANY_ID");
        if(companyId != null){
            qo.setCompanyId(companyId);
        }
        // The second subscribeOn makes doOnSubscribe run on the main thread, while the first keeps
        // the model request on an io thread.
        mModel.getTeacherCourseList(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if(isShowLoading){
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(()-> {
                    // Skips stopLoading when the view reference has already been cleared by the
                    // time the stream ends.
                    if(mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<TeacherSelectCourseEntity>>(this) {
                    @Override
                    public void onNext(PageData<TeacherSelectCourseEntity> baseResult) {
                        if(baseResult.isSuccess()) {
                            // Uses the page number from the response, not requestPage, as the base
                            // for the next load-more.
                            page = baseResult.getPage();
                            mRootView.updateData(pullToRefresh,baseResult);
                        }else {
                            mRootView.showMessage(baseResult.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> baseResult) {
                        if(baseResult == null){
                            // A null error result falls back to the generic failure string from
                            // resources.
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        }else{
                            mRootView.showMessage(baseResult.getErrMsg());
                        }
                    }
                });
    }

    /**
     * Only delegates to the base class; no extra cleanup happens here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
