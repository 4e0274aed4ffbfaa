/*
 * Fetches timetable entries for a date range and lets the user run yueke or yuekeCancel on one
 * scheduled entry. Every request adds the company id stored in shared preferences when it is
 * present. The timetable request also adds a role taken from the stored user state type. A
 * successful yueke or yuekeCancel calls requestTimetableData again with the same filters, so the
 * view gets fresh data. That reload is also what ends the loading indicator the action started.
 */
package com.torremex.app.modules.studio.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.contract.TimetableListContract;
import com.torremex.app.modules.studio.entity.TimetableEntity;
import com.torremex.app.modules.studio.entity.qo.TimetableQo;
import com.torremex.app.modules.studio.entity.qo.TimetableYueQo;
import com.torremex.core.di.scope.FragmentScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@FragmentScope
    public class TimetableListPresenter extends BasePresenter<TimetableListContract.Model,TimetableListContract.View> {

        @Inject
        public TimetableListPresenter(TimetableListContract.Model model, TimetableListContract.View rootView) {
            super(model,rootView);
        }
    /**
     * All filter arguments are copied into the query as given. The role is read from shared
     * preferences on each call: only the values student and teacher set a role, and any other
     * value leaves it unset.
     */
    public void requestTimetableData(boolean showLoading,String startDate,String endDate,Integer type,String status,String stuGroupId) {
        TimetableQo timetableQo = new TimetableQo();
        timetableQo.setType(type);
        timetableQo.setStartDate(startDate);
        timetableQo.setEndDate(endDate);
        timetableQo.setStatus(status);
        timetableQo.setStuGroupId(stuGroupId);

        if ("student".equals(DataHelper.getStringSF(mRootView.getActivity(), "USER_STATE_TYPE"))){
            timetableQo.setRoleEn("student");
        }else if ("teacher".equals(DataHelper.getStringSF(mRootView.getActivity(),"USER_STATE_TYPE"))){
            timetableQo.setRoleEn("teacher");
        }
        // The result is cast to String and checked for null, so the company id is only set when a
        // value was stored.
        String companyId = (String) DataHelper.getStringSF(mRootView.getActivity(),"COMPANY_ID");
        if (companyId !=null){
            timetableQo.setCompanyId(companyId);
        }

        mModel.getTimetable(timetableQo).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // showLoading is false when the request is a reload after a yueke or
                    // yuekeCancel, because that action already showed the indicator.
                    if (showLoading){
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
            if (mRootView == null) {
                return;
            }
            mRootView.stopLoading();
        })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<TimetableEntity>>(this){
                    @Override
                    public void onNext(PageData<TimetableEntity> data) {
                        if (data.isSuccess()){
                            mRootView.updateTimetableData(data);
                        }else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }
                    @Override
                    protected void onDataError(ResultData<String> data) {
                        if (data == null){
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        }else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }
                });
    }

    /**
     * scheduleDate, scheduleId and the company id make up the request. The remaining arguments are
     * used only to repeat the timetable query after a success.
     */
    public void yueke(String scheduleDate,String scheduleId, String startDate, String endDate, Integer type, String status, String stuGroupId) {
        TimetableYueQo timetableQo = new TimetableYueQo();
        timetableQo.setScheduleDate(scheduleDate);
        timetableQo.setScheduleId(scheduleId);
        String companyId = (String) DataHelper.getStringSF(mRootView.getActivity(),"COMPANY_ID");
        if (companyId !=null){
            timetableQo.setCompanyId(companyId);
        }

        // The finally hook is empty, so this stream never stops the loading it starts: failures
        // call stopLoading themselves, and success leaves it to the reload.
        mModel.yueke(timetableQo).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

        })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this){

                    @Override
                    public void onNext(ResultData data) {
                        if (data.isSuccess()){
                            mRootView.yuekeSuccess();
                            // The reload passes showLoading false; its own doFinally then calls
                            // stopLoading and closes the indicator opened by this action.
                            requestTimetableData(false,startDate,endDate,type,status,stuGroupId);
                        }else {
                            mRootView.stopLoading();
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }
                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // stopLoading is called here because the empty finally hook would
                        // otherwise leave the indicator showing.
                        mRootView.stopLoading();
                        if (data == null){
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        }else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                });
    }

    /**
     * Works the same way as yueke, with the same arguments, but calls yuekeCancel on the model and
     * yuekeCancelSuccess on the view.
     */
    public void yuekeCancel(String scheduleDate,String scheduleId, String startDate, String endDate, Integer type, String status, String stuGroupId) {
        TimetableYueQo timetableQo = new TimetableYueQo();
        timetableQo.setScheduleDate(scheduleDate);
        timetableQo.setScheduleId(scheduleId);
        String companyId = (String) DataHelper.getStringSF(mRootView.getActivity(),"COMPANY_ID");
        if (companyId !=null){
            timetableQo.setCompanyId(companyId);
        }
        mModel.yuekeCancel(timetableQo).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

        })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this){

                    @Override
                    public void onNext(ResultData data) {
                        if (data.isSuccess()){
                            mRootView.yuekeCancelSuccess();
                            // As in yueke, the reload without its own loading indicator is what
                            // closes the indicator opened when this request was subscribed.
                            requestTimetableData(false,startDate,endDate,type,status,stuGroupId);
                        }else {
                            mRootView.stopLoading();
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }
                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // The indicator must be stopped here for the same reason as in yueke.
                        mRootView.stopLoading();
                        if (data == null){
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        }else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                });
    }

    @Override
    public void onDestroy() {
        // Only passes teardown on to BasePresenter; the requests are bound to the view lifecycle
        // when they are built.
        super.onDestroy();
    }

}
