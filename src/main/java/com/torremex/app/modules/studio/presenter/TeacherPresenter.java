/*
 * Loads the teacher list one page at a time and sends each page to the view. A refresh starts
 * again from page 1 and a load-more moves to the next page. If a load-more fails in any way (a
 * failed reply, an error body or a network error), the page counter is moved back, so the next
 * load-more asks for the same page again.
 */
package com.torremex.app.modules.studio.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.contract.TeacherContract;
import com.torremex.app.modules.studio.entity.TeacherEntity;
import com.torremex.app.modules.studio.entity.qo.TeacherListQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
    public class TeacherPresenter extends BasePresenter<TeacherContract.Model,TeacherContract.View> {
    /**
     * The last page that was requested; every failure path in requestData moves it back after a
     * failed load-more.
     */
    private int page = 1;
        @Inject
        public TeacherPresenter(TeacherContract.Model model, TeacherContract.View rootView) {
            super(model,rootView);
        }

    /**
     * For example, with page at 3 a load-more sends page 4. If it fails, page goes back to 3, and
     * the next load-more sends 4 again. A refresh that fails leaves page at 1. isFlush is final
     * because the anonymous subscriber below reads it.
     */
    public void requestData(final boolean isFlush) {
        if (isFlush){
            page = 1;
        }else {
            page++;
        }
        TeacherListQo teacherListQo = new TeacherListQo();
        teacherListQo.setPageNo(page);

        mModel.getData(teacherListQo).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // Unlike the detail presenter, this request always shows the loading indicator,
                // even for a load-more.
                mRootView.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
            @Override
            public void run() throws Exception {
                if (mRootView == null) {
                    return;
                }
                mRootView.stopLoading();
            }
        })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<TeacherEntity>>(this){

                    @Override
                    public void onNext(PageData<TeacherEntity> data) {
                        if (data.isSuccess()){
                            mRootView.updateData(data);
                        }else {
                            // A refresh has nothing to roll back because the page was already
                            // reset to 1.
                            if (!isFlush) {
                                page--;
                            }
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }
                    @Override
                    protected void onDataError(ResultData<String> data) {
                        if (!isFlush) {
                            page--;
                        }
                        if (data == null){
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        }else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable e) {
                        if (!isFlush) {
                            page--;
                        }
                        // The page is moved back before the shared handler runs, so the counter is
                        // right even if the handler shows a dialog or leaves the screen.
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
