/*
 * Loads and cancels scheduled private sessions for an activity-scoped screen. requestData asks the
 * model for sessions between a start and an end date, adding the stored company id when one
 * exists, and passes the resulting page to the view. cancelScheduled sends the ids of one entry
 * and reports back with that same entry. Both calls run the model request on the io scheduler,
 * deliver on the main thread, bind to the view lifecycle and end by stopping the loading
 * indicator. Failures surface as messages, with a stock string when the error payload is null.
 */
package com.torremex.app.modules.studio.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.contract.PriavteEductionTimetableRecordListContract;
import com.torremex.app.modules.studio.entity.ScheduledListEntity;
import com.torremex.app.modules.studio.entity.qo.CancelScheduledQo;
import com.torremex.app.modules.studio.entity.qo.ScheduledListQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class PriavteEductionTimetableRecordListPresenter
        extends BasePresenter<PriavteEductionTimetableRecordListContract.Model, PriavteEductionTimetableRecordListContract.View> {
    @Inject
    public PriavteEductionTimetableRecordListPresenter(PriavteEductionTimetableRecordListContract.Model model,
                                                       PriavteEductionTimetableRecordListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //根据开始时间和结束时间，获取已安排的列表
    public void requestData(boolean showLoading,String startDate,String endDate){
        // The dates are passed through exactly as given; no parsing or range check happens here.
        ScheduledListQo scheduledListQo = new ScheduledListQo();
        scheduledListQo.setStartDate(startDate); //开始时间
        scheduledListQo.setEndDate(endDate); //结束时间
        // The company id is read from stored string settings under COMPANY_ID; when nothing is
        // stored, the query is sent without one.
        String companyId = DataHelper.getStringSF(mRootView.getActivity(), "COMPANY_ID");
        if (companyId != null){
            scheduledListQo.setCompanyId(companyId);
        }
        PriavteEductionTimetableRecordListPresenter that = this;
        mModel.scheduledList(scheduledListQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // The flag lets a silent reload skip the loading indicator, while stopLoading
                    // in doFinally still runs in both cases.
                    if (showLoading){
                        that.mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    // Returns early if the view reference has been cleared before the stream ends.
                    if (that.mRootView == null)return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<ScheduledListEntity>>(this) {
                    // This class overrides no network-error handler, so network failures go to
                    // BaseSubscriber's own handling.
                    @Override
                    public void onNext(PageData<ScheduledListEntity> data) {
                        if (data.isSuccess()){
                            //成功
                            mRootView.updateData(data);
                        }else{
                            //失败
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        if (data== null){
                            // The failure string is resolved through the view's activity, so the
                            // view must still be attached when an error arrives.
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        }else{
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }
                });
    }

    /**
     * 取消排课
     * @param bean
     */
    public void cancelScheduled(ScheduledListEntity bean){
        CancelScheduledQo cancelScheduledQo = new CancelScheduledQo();
        // Both the scheduled-private id and the schedule id are taken from the entry, so the entry
        // must carry both values.
        cancelScheduledQo.setScheduledPrivateId(bean.getScheduledPrivateId());
        cancelScheduledQo.setScheduleId(bean.getScheduleId());
        PriavteEductionTimetableRecordListPresenter that = this;
        mModel.cancelScheduled(cancelScheduledQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    that.mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    if (that.mRootView==null)return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData data) {
                        // The same entry object is passed back on success, letting the view act on
                        // the exact item that was cancelled.
                        if (data.isSuccess()){
                            //成功
                            mRootView.cancelSuccess(bean);
                        }else{
                            //失败
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        if (data== null){
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        }else{
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }
                });
    }
}
