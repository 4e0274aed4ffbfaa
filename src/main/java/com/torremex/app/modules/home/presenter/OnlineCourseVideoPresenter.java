/*
 * Sends four course-video requests (section list, video details, report, praise) through the
 * injected model and routes each reply back to the view. Each method fills a query object from its
 * arguments, runs the request on the IO scheduler, delivers results on the Android main thread,
 * and binds the stream to the view's lifecycle. The first three show the view's loading indicator
 * while the request runs; praise leaves those hooks empty and runs without one. Replies flagged
 * unsuccessful and data errors become messages, and network errors go to the shared
 * defaultActionNetworkError handler.
 */
package com.torremex.app.modules.home.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.home.contract.OnlineCourseVideoContract;
import com.torremex.app.modules.home.entity.SectionEntity;
import com.torremex.app.modules.home.entity.qo.SectionQo;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.app.modules.studio.entity.qo.AddReportQo;
import com.torremex.app.modules.studio.entity.qo.PraiseClickQo;
import com.torremex.app.modules.studio.entity.qo.VideoQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class OnlineCourseVideoPresenter extends BasePresenter<OnlineCourseVideoContract.Model, OnlineCourseVideoContract.View> {


    /**
     * Passes the model and view to the base presenter; the requests below reach them through
     * mModel and mRootView.
     */
    @Inject
    public OnlineCourseVideoPresenter(OnlineCourseVideoContract.Model model, OnlineCourseVideoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Requests the sections of one course and hands the page to updateSectionList only when the
     * reply reports success.
     */
    public void getSectionList(String courseId) {
        SectionQo sectionQo = new SectionQo();
        sectionQo.setCourseId(courseId);
        // The first subscribeOn runs the request on IO; the second, lower one makes the
        // subscription, and so the doOnSubscribe between them, happen on the main thread so
        // showLoading touches the view there; observeOn then brings every callback back to the
        // main thread.
        mModel.getSectionList(sectionQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on success, error or disposal, so mRootView may already be
                    // null here; the check skips stopLoading in that case.
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<SectionEntity>>(this) {
                    @Override
                    public void onNext(PageData<SectionEntity> custom) {
                        // A delivered reply can still be a server-side failure; isSuccess decides
                        // between updating the list and showing the reply's errMsg.
                        if (custom.isSuccess()) {
                            mRootView.updateSectionList(custom);
                        } else {
                            mRootView.showMessage(custom.getErrMsg());
                        }
                    }
                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // With no error payload, the generic message_fail string from the
                        // activity's resources is shown instead of a server message.
                        if (data == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable throwable) {
                        // Network failures use the base presenter's shared handler, which is given
                        // the activity.
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }

    /**
     * Fetches the video for an object id and type with the same chain as getSectionList, passing
     * the whole ResultData to updateVideo on success.
     */
    public void getVideo(String objectId, String type) {
        VideoQo videoQo = new VideoQo();
        videoQo.setObjectId(objectId);
        videoQo.setType(type);
        mModel.getVideo(videoQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData<VideoEntity>>(this) {
                    @Override
                    public void onNext(ResultData<VideoEntity> custom) {
                        if (custom.isSuccess()) {
                            mRootView.updateVideo(custom);
                        } else {
                            mRootView.showMessage(custom.getErrMsg());
                        }
                    }
                    @Override
                    protected void onDataError(ResultData<String> data) {
                        if (data == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable throwable) {
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }

    /**
     * Submits a report on an object; the loading indicator runs meanwhile, but a successful reply
     * changes nothing on screen.
     */
    public void addReport(String objectId, String type) {
        AddReportQo addReportQo = new AddReportQo();
        addReportQo.setObjectId(objectId);
        addReportQo.setType(type);
        mModel.addReport(addReportQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData custom) {
                        // Only a failed reply is visible to the user, as its errMsg.
                        if (!custom.isSuccess()) {
                            mRootView.showMessage(custom.getErrMsg());
                        }
                    }
                    @Override
                    protected void onDataError(ResultData<String> data) {
                        if (data == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable throwable) {
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }

    /**
     * Sends a praise value for an object with the same scheduler layout as the other requests.
     */
    public void praise(int praise, String objectId, String type) {
        PraiseClickQo praiseClickQo = new PraiseClickQo();
        praiseClickQo.setObjectId(objectId);
        praiseClickQo.setType(type);
        praiseClickQo.setPraise(praise);
        // Both hooks are empty, so no loading indicator appears; as with addReport, success is
        // silent and only failures show a message.
        mModel.praise(praiseClickQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData custom) {
                        if (!custom.isSuccess()) {
                            mRootView.showMessage(custom.getErrMsg());
                        }
                    }
                    @Override
                    protected void onDataError(ResultData<String> data) {
                        if (data == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable throwable) {
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }
}
