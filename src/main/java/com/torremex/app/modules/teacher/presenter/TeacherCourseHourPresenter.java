/*
 * Loads a teacher's course-hour list page by page for one class and teacher, and hands each page
 * to the view. requestData builds a query from the page counter, the class and teacher ids and a
 * stored company id. The model call runs on an IO thread, results arrive on the main thread, and a
 * loading indicator is shown and hidden around the call. The page counter is kept between calls: a
 * refresh resets it, a load-more advances it, a reply overwrites it with the server's page, and a
 * failed load-more steps it back.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.contract.TeacherCourseHourContract;
import com.torremex.app.modules.teacher.entity.TeacherCourseHourEntity;
import com.torremex.app.modules.teacher.entity.qo.TeacherCourseHourQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class TeacherCourseHourPresenter extends BasePresenter<TeacherCourseHourContract.Model, TeacherCourseHourContract.View> {

    /**
     * Page number of the last page requested or returned; starts at 1 and goes back to 1 on every
     * refresh.
     */
    private int page = 1;

    @Inject
    public TeacherCourseHourPresenter(TeacherCourseHourContract.Model model, TeacherCourseHourContract.View rootView) {
        super(model, rootView);
    }

    /**
     * showLoad only decides whether the loading indicator is shown; isReferesh picks the page and
     * is passed on to the view with the result.
     */
    public void requestData(boolean showLoad, boolean isReferesh, String classId, String teacherId) {
        if (isReferesh) {
            page = 1;
        } else {
            // A load-more asks for the page after the current one, e.g. after page 2 this sends
            // pageNo 3.
            page++;
        }
        TeacherCourseHourQo qo = new TeacherCourseHourQo();
        qo.setPageNo(page);
        qo.setClassId(classId);
        qo.setTeacherId(teacherId);
        String companyId = DataHelper.getStringSF(mRootView.getActivity(), "COMPANY_ID");
        // The company id is set only when one is stored; otherwise the query keeps its default.
        if (companyId != null) qo.setCompanyId(companyId);
        mModel.getHourList(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> {
                    // This runs on the main thread because of the subscribeOn(mainThread) placed
                    // after it, while the model call itself keeps the IO scheduler set first.
                    if (showLoad) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // The view may already be null when the stream ends, so stopLoading is skipped
                    // in that case.
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<TeacherCourseHourEntity>>(this) {
                               @Override
                               public void onNext(PageData<TeacherCourseHourEntity> result) {
                                   // The server's page number replaces the local counter even when
                                   // isSuccess is false, so the next load-more continues from the
                                   // page the server reported.
                                   page = result.getPage();
                                   if (result.isSuccess()) {
                                       mRootView.update(result, isReferesh);
                                   } else {
                                       mRootView.showMessage(result.getErrMsg());
                                   }
                               }

                               @Override
                               protected void onDataError(ResultData<String> result) {
                                   // Undoes this load-more's increment so a retry asks for the
                                   // same page: page 3, load-more sends 4, a failure puts it back
                                   // to 3. A refresh leaves it at 1.
                                   if (!isReferesh) page--;
                                   // A null result carries no server message, so the generic
                                   // failure string from resources is shown.
                                   if (result == null) {
                                       mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                                   } else {
                                       mRootView.showMessage(result.getErrMsg());
                                   }
                               }

                               @Override
                               protected void onNetworkError(Throwable error) {
                                   if (!isReferesh) page--;
                                   // Stops the indicator here as well as in doFinally, before the
                                   // shared network-error handling runs with the current activity.
                                   mRootView.stopLoading();
                                   defaultActionNetworkError(mRootView.getActivity());
                               }
                           }
                );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
