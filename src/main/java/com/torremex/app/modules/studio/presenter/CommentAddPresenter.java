/*
 * Sends comment, report and follow requests for one view and loads video details; each method
 * builds a query object from its arguments and passes it to the model. Every call takes the same
 * path. The model runs on the io scheduler, the loading indicator is shown on the main thread at
 * subscription and stopped when the stream ends, and the stream is bound to the view's lifecycle.
 * The outcome goes to one view callback on success, or to showMessage or the default network
 * handling on failure. The presenter keeps no state between calls, so they can be made in any
 * order.
 */
package com.torremex.app.modules.studio.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.contract.CommentAddContract;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.app.modules.studio.entity.qo.AddCommentQo;
import com.torremex.app.modules.studio.entity.qo.AddReportQo;
import com.torremex.app.modules.studio.entity.qo.VideoQo;
import com.torremex.app.modules.user.entity.qo.AddFollowQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class CommentAddPresenter extends BasePresenter<CommentAddContract.Model, CommentAddContract.View> {

    @Inject
    public CommentAddPresenter(CommentAddContract.Model model, CommentAddContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Posts content against objectId of the given type; the view's addSuccess is called only when
     * the server result reports success.
     */
    public void addComment(String content , String objectId , String type) {
        AddCommentQo qo = new AddCommentQo();
        qo.setObjectId(objectId);
        qo.setType(type);
        qo.setContent(content);
        // The first subscribeOn moves the model call to io; the second one, placed after
        // doOnSubscribe, makes showLoading run on the main thread.
        mModel.addComment(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // The view may already be cleared when the stream ends, in which case there is
                    // nothing to stop.
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData resultData) {
                        // A delivered but unsuccessful result is treated as a failure, and its
                        // server message is shown instead.
                        if (resultData.isSuccess()) {
                            mRootView.addSuccess();
                        } else {
                            mRootView.showMessage(resultData.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> pageDataResult) {
                        // Without an error result the localized generic failure text is shown;
                        // otherwise the result's own message is used.
                        if (pageDataResult == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(pageDataResult.getErrMsg());
                        }
                    }
                    @Override
                    protected void onNetworkError(Throwable e) {
                        // Network failures go to the base presenter's default handling with the
                        // view's activity, not to a per-request message.
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });

    }


    /**
     * Fetches video data for objectId and type and passes the whole successful ResultData, not
     * only the entity, to updateVideoData.
     */
    public void getVideo(String objectId , String type) {
        VideoQo qo = new VideoQo();
        qo.setObjectId(objectId);
        qo.setType(type);
        mModel.getVideo(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData<VideoEntity>>(this) {
                    @Override
                    public void onNext(ResultData<VideoEntity> videoResult) {
                        if (videoResult.isSuccess()) {
                            mRootView.updateVideoData(videoResult);
                        } else {
                            mRootView.showMessage(videoResult.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> pageDataResult) {
                        if (pageDataResult == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(pageDataResult.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable e) {
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }


    /**
     * Files a report on objectId of the given type; only addReportSuccess or an error message
     * reaches the view.
     */
    public void addReport(String objectId , String type) {
        AddReportQo qo = new AddReportQo();
        qo.setObjectId(objectId);
        qo.setType(type);
        mModel.addReport(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData pageDataResult) {
                        if (pageDataResult.isSuccess()) {
                            mRootView.addReportSuccess();
                        } else {
                            mRootView.showMessage(pageDataResult.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> pageDataResult) {
                        if (pageDataResult == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(pageDataResult.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable e) {
                        defaultActionNetworkError(mRootView.getActivity());
                    }

                });
    }


    /**
     * isGzUserId goes to the model together with the query and is then passed back to
     * addFollowSuccess with the successful result.
     */
    public void addFollow(boolean isGzUserId , final String userId) {
        AddFollowQo qo = new AddFollowQo();
        // The query carries only the target user id; the flag travels as a separate model
        // argument.
        qo.setGzUserId(userId);
        mModel.addFollow(isGzUserId,qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData pageDataResult) {
                        if (pageDataResult.isSuccess()) {
                            mRootView.addFollowSuccess(isGzUserId);
                        } else {
                            mRootView.showMessage(pageDataResult.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> pageDataResult) {
                        if (pageDataResult == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(pageDataResult.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable e) {
                        // Same network fallback as the other requests.
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }

    /**
     * Only base presenter teardown runs; this class holds no fields that need releasing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
