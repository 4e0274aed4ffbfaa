/*
 * Loads a company's private teacher schedule entries page by page, deletes one entry, and adds a
 * batch of entries. Each public method builds a query object and attaches the company id stored in
 * shared preferences when one exists. It runs the model request on an io thread and delivers the
 * response on the main thread, bound to the view's lifecycle. Results reach the view through
 * updateData, delSuccess, addSuccess or showMessage, with showLoading and stopLoading around each
 * request. The page field is shared across requestData calls, and a successful add calls
 * requestData in refresh mode, so the list reloads from page 1.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.contract.TeacherPrvateEductionRecordSetContract;
import com.torremex.app.modules.teacher.entity.PrivateTeacherScheduleEntity;
import com.torremex.app.modules.teacher.entity.qo.AddTeacherScheduleQo;
import com.torremex.app.modules.teacher.entity.qo.DelScheduleQo;
import com.torremex.app.modules.teacher.entity.qo.PrivateTeacherScheduleQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * ActivityScope makes the injected presenter one instance per scope, so the page field carries
 * over between calls on the same screen.
 */
@ActivityScope
public class TeacherPrvateEductionRecordSetPresenter extends BasePresenter<TeacherPrvateEductionRecordSetContract.Model,TeacherPrvateEductionRecordSetContract.View>{
    /**
     * Page last reported by the server; 1 is the first page.
     */
    private int page = 1;
    @Inject
    public TeacherPrvateEductionRecordSetPresenter(TeacherPrvateEductionRecordSetContract.Model model, TeacherPrvateEductionRecordSetContract.View rootView) {
        super(model,rootView);
    }

    /**
     * isShowLoading only decides whether showLoading runs when the request starts. pullToRefresh
     * chooses the page and is passed unchanged to updateData, so the view receives the same flag
     * it asked with.
     */
    public void requestData(boolean isShowLoading, boolean pullToRefresh) {
        // A refresh restarts at page 1. Load-more asks for the page after the current one, so after
        // page 2 the request asks for page 3.
        int requestPage;
        if(pullToRefresh) {
            requestPage = 1;
        }else {
            requestPage = this.page + 1;
        }
        PrivateTeacherScheduleQo qo = new PrivateTeacherScheduleQo();
        qo.setPageNo(requestPage);
        // The company id is read again on every call; when it is null, the query goes out with no
        // company id set.
        String companyId = DataHelper.getStringSF(mRootView.getActivity(),"COMPANY_ID");
        if(companyId != null){
            qo.setCompanyId(companyId);
        }
        // The first subscribeOn keeps the model request on an io thread. The later
        // subscribeOn(mainThread) makes doOnSubscribe, and so showLoading, run on the main thread.
        mModel.getTeacherSchedule(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if(isShowLoading){
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(()-> {
                    // doFinally runs after completion, error or disposal by the lifecycle binding;
                    // the null check skips stopLoading once the view reference is gone.
                    if(mRootView == null) return;
                    mRootView.stopLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<PrivateTeacherScheduleEntity>>(this) {
                    @Override
                    public void onNext(PageData<PrivateTeacherScheduleEntity> baseResult) {
                        if(baseResult.isSuccess()){
                            // page takes the number the server reports, not requestPage, so the
                            // next load-more asks for one past it. If page 3 comes back, the next
                            // call asks for 4. A response that is not a success leaves page
                            // unchanged, including on a refresh.
                            page = baseResult.getPage();
                            mRootView.updateData(pullToRefresh, baseResult);
                        }else {
                            mRootView.showMessage(baseResult.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> baseResult) {
                        if(baseResult == null){
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        }else{
                            mRootView.showMessage(baseResult.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable throwable) {
                        // On a network failure the loading view is hidden first, then the activity
                        // is passed to defaultActionNetworkError.
                        mRootView.stopLoading();
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }

    /**
     * Deletes the entry identified by the bean's private group id, always showing the loading
     * view. On success the same bean instance that was passed in is handed back to delSuccess.
     */
    public void delSchedule(PrivateTeacherScheduleEntity bean){
        DelScheduleQo qo = new DelScheduleQo();
        qo.setPrivateGroupId(bean.getPrivateGroupId());
        String companyId = DataHelper.getStringSF(mRootView.getActivity(),"COMPANY_ID");
        if(companyId != null){
            qo.setCompanyId(companyId);
        }
        mModel.delSchedule(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(()-> {
                    if(mRootView == null) return;
                    mRootView.stopLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData newsList) {
                        if(newsList.isSuccess()) {
                            mRootView.delSuccess(bean);
                        }else {
                            mRootView.showMessage(newsList.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> baseResult) {
                        if(baseResult == null){
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        }else{
                            mRootView.showMessage(baseResult.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable throwable) {
                        mRootView.stopLoading();
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }

    /**
     * Sends every new entry in one request; the list goes to setAddList as given, with no check
     * for null or empty here.
     */
    public void addSchedule(List<AddTeacherScheduleQo.AddListBean> addLst){
        AddTeacherScheduleQo addTeacherScheduleQo = new AddTeacherScheduleQo();
        addTeacherScheduleQo.setAddList(addLst);
        String companyId = DataHelper.getStringSF(mRootView.getActivity(),"COMPANY_ID");
        if(companyId != null){
            addTeacherScheduleQo.setCompanyId(companyId);
        }
        mModel.addSchedule(addTeacherScheduleQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> mRootView.stopLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData respon) {
                        if(respon.isSuccess()) {
                            mRootView.addSuccess();
                            // The reload runs without a spinner and in refresh mode, so it asks
                            // for page 1 and then sets page from the server's reply.
                            requestData(false,true);
                        }else {
                            mRootView.showMessage(respon.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> baseResult) {
                        if(baseResult == null){
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        }else{
                            mRootView.showMessage(baseResult.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable throwable) {
                        mRootView.stopLoading();
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }


}
