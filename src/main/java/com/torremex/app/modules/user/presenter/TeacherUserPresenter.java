/*
 * Loads the week list for a timetable screen. requestWeekList builds a TimetableQo from the
 * requested type, the stored company id and the stored user role, and passes it to the model. The
 * request runs on the io scheduler. The PageData result is delivered on the main thread and either
 * handed to the view's updateWeekList or turned into a message. No loading indicator is shown for
 * this request.
 */
package com.torremex.app.modules.user.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.entity.WeekEntity;
import com.torremex.app.modules.studio.entity.qo.TimetableQo;
import com.torremex.app.modules.user.contract.TeacherUserContract;
import com.torremex.core.di.scope.FragmentScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * * Summary: 存放提供对数据的操作方法
 */
@FragmentScope
public class TeacherUserPresenter extends BasePresenter<TeacherUserContract.Model, TeacherUserContract.View> {

    @Inject
    public TeacherUserPresenter(TeacherUserContract.Model model, TeacherUserContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The type value is copied into the query without any check.
     */
    public void requestWeekList(final Integer type) {
        TimetableQo data = new TimetableQo();
        data.setType(type);

        // Reads COMPANY_ID from stored preferences through DataHelper; when it is null the query's
        // company id stays unset.
        String companyId = DataHelper.getStringSF(mRootView.getActivity(),"COMPANY_ID");//companyId
        if(companyId!=null) {
            data.setCompanyId(companyId);
        }
        // roleEn is set only when USER_STATE_TYPE is exactly "student" or exactly "teacher". For
        // example, "Teacher" or a missing value leaves roleEn unset.
        if("student".equals(DataHelper.getStringSF(mRootView.getActivity(),"USER_STATE_TYPE"))) {
            data.setRoleEn("student");
        }else if("teacher".equals(DataHelper.getStringSF(mRootView.getActivity(),"USER_STATE_TYPE"))) {
            data.setRoleEn("teacher");
        }
        // The first subscribeOn, the one nearest the source, decides where the request runs, which
        // is io. The later subscribeOn(mainThread) only affects the empty doOnSubscribe.
        mModel.getWeekList(data)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<WeekEntity>>(this) {
                    @Override
                    public void onNext(PageData<WeekEntity> data) {
                        // The whole PageData, not just its items, is given to the view.
                        if(data.isSuccess()){
                            mRootView.updateWeekList(data);
                        }else{
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // A null error body falls back to the localized message_fail string.
                        if (data == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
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
