/*
 * Loads pages of homework videos for one schedule, filtered by a pigai flag and by the user's
 * stored role, and passes each page to the view. requestData copies the schedule date and id from
 * the caller's query into a new query, then adds the page number, company id and role. The model
 * call runs on an IO thread and reports on the main thread. The page field is kept between calls:
 * a showLoad call starts again at page 1, other calls ask for the page after it, and each reply
 * overwrites it with the page the server reports.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.app.modules.studio.entity.qo.HomeworkVideoListQo;
import com.torremex.app.modules.teacher.contract.TeacherHomeworkListContract;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class TeacherHomeworkListPresenter extends BasePresenter<TeacherHomeworkListContract.Model, TeacherHomeworkListContract.View> {

    /**
     * Last page number this presenter knows of; a load-more does not change it, only a server
     * reply or a showLoad reset does.
     */
    private int page = 1;

    @Inject
    public TeacherHomeworkListPresenter(TeacherHomeworkListContract.Model model, TeacherHomeworkListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * showLoad also acts as the refresh switch: true starts again from page 1 with the loading
     * indicator, false fetches the next page with no indicator. Only the schedule date and id are
     * read from qo.
     */
    public void requestData(String isPigai, boolean showLoad, HomeworkVideoListQo qo) {
        HomeworkVideoListQo homeworkVideoListQo = new HomeworkVideoListQo();
        int pageNo;
        if (showLoad) {
            page = 1;
            pageNo = page;
        } else {
            // The field itself is not changed here. For example, with page 2 this sends pageNo 3
            // and page stays 2 until a reply replaces it, so a failed request asks for 3 again
            // next time.
            pageNo = page + 1;
        }
        homeworkVideoListQo.setPageNo(pageNo);
        String companyId = DataHelper.getStringSF(mRootView.getActivity(), "COMPANY_ID");
        if (companyId != null) homeworkVideoListQo.setCompanyId(companyId);
        homeworkVideoListQo.setPigai(isPigai);
        homeworkVideoListQo.setScheduleDate(qo.getScheduleDate());
        homeworkVideoListQo.setScheduleId(qo.getScheduleId());
        // The role is set only for these two stored values; any other value, or none, leaves it
        // unset. Each branch reads the stored value on its own.
        if ("student".equals(DataHelper.getStringSF(mRootView.getActivity(), "USER_STATE_TYPE"))) {
            homeworkVideoListQo.setRoleEn("student");
        } else if ("teacher".equals(DataHelper.getStringSF(mRootView.getActivity(), "USER_STATE_TYPE"))) {
            homeworkVideoListQo.setRoleEn("teacher");
        }
        mModel.getData(homeworkVideoListQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> {
                    // Runs on the main thread because of the later subscribeOn(mainThread), while
                    // the request stays on the IO scheduler set first.
                    if (showLoad) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Skips stopLoading once the view reference has become null.
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<VideoEntity>>(this) {
                    @Override
                    public void onNext(PageData<VideoEntity> result) {
                        // The server's page number is taken even when isSuccess is false.
                        page = result.getPage();
                        if (result.isSuccess()) {
                            // The view gets the same isPigai and showLoad values that drove this
                            // request, along with the page.
                            mRootView.updateData(isPigai, showLoad, result);
                        } else {
                            mRootView.showMessage(result.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> result) {
                        // A null result shows the generic failure string from resources; otherwise
                        // the server's message is shown.
                        if (result == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(result.getErrMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
