/*
 * Drives a comment detail screen: it loads the paged replies to one comment, posts replies,
 * deletes the top comment or a single reply, and files reports, building a query object for the
 * model each time. Every request runs the model on the io scheduler, delivers on the main thread,
 * stops the loading indicator when the stream ends and is bound to the view's lifecycle.
 * Unsuccessful server results, error results and network failures are routed to showMessage or to
 * the base presenter's default network handling. Only requestData keeps state between calls, in
 * the reply page counter.
 */
package com.torremex.app.modules.studio.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.contract.CommentDetailsContract;
import com.torremex.app.modules.studio.entity.CommentListEntity;
import com.torremex.app.modules.studio.entity.qo.AddReplyCommentQo;
import com.torremex.app.modules.studio.entity.qo.AddReportQo;
import com.torremex.app.modules.studio.entity.qo.CommentReplyQo;
import com.torremex.app.modules.user.entity.qo.DelMyCommentQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class CommentDetailsPresenter extends BasePresenter<CommentDetailsContract.Model, CommentDetailsContract.View> {

    /**
     * Reply page most recently requested; it starts at 1 and is reset by a refresh.
     */
    private int page = 1;

    @Inject
    public CommentDetailsPresenter(CommentDetailsContract.Model model, CommentDetailsContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 增加回复
     * @param replyContent
     * @param commentId
     * @param replyUserId
     */
    public void addReplyComment(String replyContent , String commentId, String replyUserId) {
        // The reply is tied to commentId and addressed to replyUserId; addReplySuccess follows
        // only a successful server result.
        AddReplyCommentQo qo = new AddReplyCommentQo();
        qo.setCommentId(commentId);
        qo.setReplyContent(replyContent);
        qo.setReplyUserId(replyUserId);
        // Because of the second subscribeOn, loading is shown on the main thread at subscription,
        // while the model call itself stays on io.
        mModel.addReplyComment(qo)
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
                    public void onNext(ResultData resultData) {
                        if (resultData.isSuccess()) {
                            mRootView.addReplySuccess();
                        } else {
                            mRootView.showMessage(resultData.getErrMsg());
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
                        // Network failures use the base presenter's default handling with the
                        // view's activity.
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }


    /**
     * 获取回复信息
     * @param commentId
     * @param isRefresh
     */
    public void requestData( String commentId , boolean isRefresh) {
        // A refresh goes back to page 1; otherwise the counter moves ahead before the request, for
        // example from 2 to 3.
        if (isRefresh) {
            page = 1;
        } else {
            page += 1;
        }
        CommentReplyQo qo = new CommentReplyQo();
        qo.setPageNo(page);
        qo.setCommentId(commentId);
        // Unlike the other requests, nothing is shown at subscription here, but stopLoading is
        // still called when the stream ends.
        mModel.getReplyList(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Skips stopLoading if the view has already been cleared.
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<CommentListEntity.ReplyListBean>>(this) {
                    @Override
                    public void onNext(PageData<CommentListEntity.ReplyListBean> pageDataResult) {
                        if (pageDataResult.isSuccess()) {
                            // isRefresh is handed to updateData together with the page, so the
                            // view receives which kind of load produced it.
                            mRootView.updateData( isRefresh,pageDataResult);
                        } else {
                            // An unsuccessful page result undoes the load-more advance: page 3
                            // goes back to 2, so the next load-more asks for 3 again.
                            if (!isRefresh) {
                                page -= 1;
                            }
                            mRootView.showMessage(pageDataResult.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> pageDataResult) {
                        // Same rollback on an error result, before the message is chosen.
                        if (!isRefresh) {
                            page -= 1;
                        }
                        if (pageDataResult == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(pageDataResult.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable e) {
                        // A network failure also rolls the counter back before the default network
                        // handling runs.
                        if (!isRefresh) {
                            page -= 1;
                        }
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }


    /**
     * 刪除一级评论
     * @param id
     * @param type
     */
    public void delComment(String id, String type) {
        // Deletes the item with this id and type through the same model call as del; only the
        // success callback differs.
        DelMyCommentQo qo = new DelMyCommentQo();
        qo.setId(id);
        qo.setType(type);
        mModel.del(qo)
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
                            // No position is involved here, so the view gets a plain
                            // delCommentSuccess.
                            mRootView.delCommentSuccess();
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
                        // Network failures on either delete are handled the same default way.
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }

    /**
     * 删除二级评论
     * @param position
     * @param id
     * @param type
     */
    public void del( int position ,String id, String type) {
        // position is never sent to the model; it is captured only to be passed to delSuccess
        // after a successful result.
        DelMyCommentQo qo = new DelMyCommentQo();
        qo.setId(id);
        qo.setType(type);
        mModel.del(qo)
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
                            mRootView.delSuccess(position);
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
     * Files a report on objectId of the given type, using the same query shape as the report
     * request in the comment-adding presenter.
     */
    public void addReport(String objectId, String type) {
        AddReportQo qo = new AddReportQo();
        qo.setObjectId(objectId);
        qo.setType(type);
        // Uses the same scheduling, loading indicator and lifecycle binding as the other requests.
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
                        } else {
                            mRootView.showMessage(pageDataResult.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> pageDataResult) {
                        if (pageDataResult == null) {
                            // A null error result shows the localized generic failure text.
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(pageDataResult.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable e) {
                        // Network errors go to the base presenter's default handling with the
                        // view's activity.
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }

    /**
     * Teardown is left to the base presenter; the page counter needs no release.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
