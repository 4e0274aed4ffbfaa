/*
 * Loads timetable data for the studio screens. requestWeekList builds a TimetableQo query from its
 * type argument plus the company id and user role stored for the current activity, and
 * getMonthList asks the model with no query. Both methods run the model's stream through the same
 * chain: the model call is subscribed on an IO thread, and the loading indicator is shown on the
 * main thread. Results arrive on the main thread, the indicator stops on completion or error, and
 * the subscription is bound to the view's lifecycle. Successful pages go to the view's update
 * methods, and failures become a message.
 */
package com.torremex.app.modules.studio.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.contract.TimetableContract;
import com.torremex.app.modules.studio.entity.MonthEntity;
import com.torremex.app.modules.studio.entity.WeekEntity;
import com.torremex.app.modules.studio.entity.qo.TimetableQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class TimetablePresenter extends BasePresenter<TimetableContract.Model, TimetableContract.View> {

    /**
     * Dagger supplies the model and the view, and the base class holds them as mModel and
     * mRootView, which both request methods use.
     */
    @Inject
    public TimetablePresenter(TimetableContract.Model model, TimetableContract.View rootView) {
        super(model, rootView);

    }

    /**
     * 查询本周/下周课程表列表
     * @param type 课程表类型
     * */
    public void requestWeekList(Integer type){
        TimetableQo qo = new TimetableQo();
        qo.setType(type);

        // The company id is copied only when a value comes back; otherwise the query leaves it
        // unset.
        String company_id = DataHelper.getStringSF(mRootView.getActivity(), "COMPANY_ID");
        if (company_id != null) {
            qo.setCompanyId(company_id);
        }

        // The role is set only for the exact strings student or teacher; any other stored value,
        // or none, leaves roleEn unset.
        if ("student".equals(DataHelper.getStringSF(mRootView.getActivity(),"USER_STATE_TYPE"))){
            qo.setRoleEn("student");
        }else if ("teacher".equals(DataHelper.getStringSF(mRootView.getActivity(),"USER_STATE_TYPE"))){
            qo.setRoleEn("teacher");
        }


        // The second subscribeOn makes doOnSubscribe, and so showLoading, run on the main thread,
        // while the first keeps the getWeekList subscription on an IO thread.
        mModel.getWeekList(qo).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success, error or disposal, so stopLoading is skipped
                    // once the view reference is null.
                    if (mRootView == null) return;;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<WeekEntity>>(this) {

                    @Override
                    public void onNext(PageData<WeekEntity> data) {
                        // A delivered page can still report failure, and in that case its error
                        // text is shown instead of the list being updated.
                        if(data.isSuccess()){
                            mRootView.updateWeekList(data);
                        }else{
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // With no error payload, the generic message_fail string from resources is
                        // shown.
                        if(data== null){
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        }else{
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }



                });


    }

    /**
     * 返回有多少课程的页面接口
     * */
    public void getMonthList(){
        // Uses the same chain and error handling as requestWeekList and differs only in the model
        // call and the view method that receives the page.
        mModel.getMonthList().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<MonthEntity>>(this) {
                    @Override
                    public void onNext(PageData<MonthEntity> stringResultData) {
                        if(stringResultData.isSuccess()){
                            mRootView.updateMonthList(stringResultData);
                        }else{
                            mRootView.showMessage(stringResultData.getErrMsg());
                        }

                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        if(data== null){
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        }else{
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }
                });
    }

    /**
     * Only delegates to BasePresenter.onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
