/*
 * Drives a teacher detail screen with three independent requests: a paged feed of posts for one
 * user id, the first page of teacher data for the signed-in user, and a praise action on an
 * object. Each request builds its query object, calls the model, and runs the network call on the
 * io scheduler while the subscribe hook and the results run on the main thread. Results go through
 * a BaseSubscriber that sends success data to the matching view callback and failures to
 * showMessage or the shared network-error handler. The only state shared between calls is the
 * post-feed page counter.
 */
package com.torremex.app.modules.studio.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.circleoffriends.entity.DynamicEntity;
import com.torremex.app.modules.circleoffriends.entity.qo.DynamicQo;
import com.torremex.app.modules.studio.contract.TeacherDetailsContract;
import com.torremex.app.modules.studio.entity.TeacherEntity;
import com.torremex.app.modules.studio.entity.qo.PraiseClickQo;
import com.torremex.app.modules.studio.entity.qo.TeacherListQo;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.DataHelper;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
    public class TeacherDetailsPresenter extends BasePresenter<TeacherDetailsContract.Model,TeacherDetailsContract.View> {
    /**
     * Page number for the post feed only; requestTeacherDetailsData always sends page 1 and praise
     * sends no page at all.
     */
    private int page = 1;
        @Inject
        public TeacherDetailsPresenter(TeacherDetailsContract.Model model, TeacherDetailsContract.View rootView) {
            super(model,rootView);
        }

    /**
     * The page is set before the request goes out and is not changed by its outcome, so a
     * load-more that fails still counts as sent. For example, from page 2, a load-more sends page
     * 3 and a later refresh sends page 1 again.
     */
    public void requestDynamicData(String teacherId,boolean showLoading,boolean isFlush) {
        if (isFlush){
            page = 1;
        }else {
            page++;
        }
        DynamicQo dynamicQo = new DynamicQo();
        dynamicQo.setUserId(teacherId);
        dynamicQo.setPageNo(page);
        // The later subscribeOn(mainThread) makes this hook, and so showLoading, run on the main
        // thread, while the earlier subscribeOn(io) still decides where the model's request itself
        // runs.
        mModel.getDynamicData(dynamicQo).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                if (showLoading){
                    mRootView.showLoading();
                }
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
            @Override
            public void run() throws Exception {
                // The view reference is checked because the stream can end after the view has been
                // detached, and stopLoading would then throw.
                if (mRootView == null) {
                    return;
                }
                mRootView.stopLoading();
            }
        })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<DynamicEntity>>(this){

                    @Override
                    public void onNext(PageData<DynamicEntity> data) {
                        // A reply that arrives but is marked as failed shows the server's message
                        // and does not touch the list.
                        if (data.isSuccess()){
                            mRootView.updateDynamicData(data);
                        }else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }
                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // With no error body there is no server text to show, so the generic
                        // failure string from resources is used instead.
                        if (data == null){
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        }else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable e) {
                        // Transport failures are handed to the shared handler from BasePresenter,
                        // using the current activity.
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }

    /**
     * Always asks for page 1, so repeated calls reload the same data. If no user is stored on the
     * device, the query goes out without a user id.
     */
    public void requestTeacherDetailsData() {

        TeacherListQo teacherListQo = new TeacherListQo();
        teacherListQo.setPageNo(1);
        // The stored object is cast to UserEntity, so anything else saved under this key throws
        // ClassCastException here.
        UserEntity user = (UserEntity) DataHelper.getDeviceData(mRootView.getActivity(),"KEY_USER_BEAN");
        if (user != null){
            teacherListQo.setUserId(user.getUserId());
        }
        mModel.getTeacherData(teacherListQo).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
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
                            mRootView.updateTeacherData(data);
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

                    @Override
                    protected void onNetworkError(Throwable e) {
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }

    /**
     * The first argument is the praise value and goes to setPraise, while idType goes to setType;
     * callers must keep this order.
     */
    public void praise(int type, String id, String idType) {
        PraiseClickQo  praiseClickQo = new PraiseClickQo();
        praiseClickQo.setObjectId(id);
        praiseClickQo.setType(idType);
        praiseClickQo.setPraise(type);
        // Both hooks are empty, so a praise shows no loading indicator and stops none; only the
        // result and error callbacks reach the view.
        mModel.praise(praiseClickQo).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
            @Override
            public void run() throws Exception {

            }
        })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this){

                    @Override
                    public void onNext(ResultData data) {
                        // On success the view is only told that the praise worked; it gets no new
                        // data back.
                        if (data.isSuccess()){
                            mRootView.praiseSuccess();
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

                    @Override
                    protected void onNetworkError(Throwable e) {
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }

    /**
     * Adds nothing to BasePresenter's teardown; the requests are bound to the view lifecycle when
     * they are built.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
