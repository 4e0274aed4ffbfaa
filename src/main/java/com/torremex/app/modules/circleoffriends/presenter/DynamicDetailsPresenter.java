/*
 * Drives the detail screen of one friend-circle post. Each public method builds a query object
 * from its arguments, passes it to the matching model request and sends the result back to the
 * view. Every request uses the same pipeline: the request runs on the io scheduler, the subscribe
 * hook and all callbacks run on the Android main thread, and the subscription is tied to the
 * view's lifecycle. A success flag in each response chooses between a view success callback and
 * showing the server's error message, and a data error with no body falls back to a generic
 * failure string. The only state shared between calls is the comment page counter used by
 * getCommentData.
 */
package com.torremex.app.modules.circleoffriends.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.circleoffriends.contract.DynamicDetailsContract;
import com.torremex.app.modules.circleoffriends.entity.DynamicEntity;
import com.torremex.app.modules.circleoffriends.entity.qo.DynamicDelQo;
import com.torremex.app.modules.circleoffriends.entity.qo.DynamicQo;
import com.torremex.app.modules.studio.entity.CommentListEntity;
import com.torremex.app.modules.studio.entity.qo.AddCommentQo;
import com.torremex.app.modules.studio.entity.qo.AddReportQo;
import com.torremex.app.modules.studio.entity.qo.CommentQo;
import com.torremex.app.modules.studio.entity.qo.PraiseClickQo;
import com.torremex.app.modules.user.entity.qo.DelMyCommentQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * One instance per activity scope, so the page counter lasts as long as that scope and is shared
 * by every comment-list call on the screen.
 */
@ActivityScope
public class DynamicDetailsPresenter extends BasePresenter<DynamicDetailsContract.Model, DynamicDetailsContract.View> {
    /**
     * Page number of the comment list most recently asked for. It starts at 1, a refresh resets
     * it, a load-more moves it forward, and a failed load-more moves it back so the same page is
     * asked for again.
     */
    private int page = 1;

    @Inject
    public DynamicDetailsPresenter(DynamicDetailsContract.Model model, DynamicDetailsContract.View rootView) {
        super(model, rootView);
    }

    /***
     * 获取动态数据
     * @param dynamicId
     */
    public void getDynamic(String dynamicId){
        DynamicQo  dynamicQo=new DynamicQo();
        dynamicQo.setDynamicId(dynamicId);
        // The first subscribeOn puts the request on the io scheduler. The later subscribeOn to the
        // main thread affects only the operators above it in subscription order, so doOnSubscribe
        // and showLoading run on the main thread while the request itself still runs on io.
        mModel.getDynamic(dynamicQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示下拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success, error or disposal, so the spinner is stopped
                    // in every outcome. The null check skips the call once the view reference has
                    // been cleared.
                    if(mRootView == null) return;
                    mRootView.stopLoading();//隐藏下拉刷新的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData<DynamicEntity>>(this){
                    @Override
                    public void onNext(ResultData<DynamicEntity> data) {
                        // A response can arrive with its success flag false. In that case the view
                        // is not updated and only the server's error message is shown.
                        if(data.isSuccess()) {
                            mRootView.updateDynamicData(data);
                        }else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // A null body carries no message, so the localized generic failure string
                        // from resources is shown instead. The same fallback appears in every
                        // request below.
                        if (data == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable e) {
                        // Network failures go to the base presenter's shared handler, with the
                        // activity as context.
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });

    }

    /**
     * 点赞
     * @param praise
     * @param objectId
     * @param type

     */
    public void praise(int praise, String objectId, String type) {
        // The praise value, target id and target type are sent exactly as given. None of them is
        // checked here.
        PraiseClickQo praiseClickQo = new PraiseClickQo();
        praiseClickQo.setObjectId(objectId);
        praiseClickQo.setType(type);
        praiseClickQo.setPraise(praise);
        // Unlike the other write requests, a praise shows and stops no loading indicator.
        mModel.praise(praiseClickQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData data) {
                        if (data.isSuccess()) {
                            // The view is told only that the praise succeeded. Nothing from the
                            // response body is passed on.
                            mRootView.praiseSuccess();
                        } else {
                            mRootView.showMessage(data.getErrMsg());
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
                    protected void onNetworkError(Throwable e) {
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }

    /**
     * 评论
     * @param content
     * @param objectId
     * @param type
     */
    public void addComment(String content,String objectId,String type) {
        AddCommentQo addCommentQo = new AddCommentQo();
        addCommentQo.setObjectId( objectId);
        addCommentQo.setType( type);
        addCommentQo.setContent( content);
        // The loading indicator is shown while the comment is sent and is stopped in doFinally
        // whatever the outcome.
        mModel.addComment(addCommentQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if(mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData data) {
                        if (data.isSuccess()) {
                            // addSuccess gets no data from the response.
                            mRootView.addSuccess();
                        } else {
                            mRootView.showMessage(data.getErrMsg());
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
                    protected void onNetworkError(Throwable e) {
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }
    /**
     * 删除评论
     * @param id
     */
    public void delComment(final int position,String id,String type) {
        // The position is not sent to the server. The callback captures it and hands it back
        // unchanged to delCommentSuccess, so the view learns which list entry the delete was for.
        DelMyCommentQo delMyCommentQo = new DelMyCommentQo();
        delMyCommentQo.setId( id);
        delMyCommentQo.setType( type);
        mModel.delComment(delMyCommentQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if(mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData data) {
                        if (data.isSuccess()) {
                            mRootView.delCommentSuccess(position);
                        } else {
                            mRootView.showMessage(data.getErrMsg());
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
                    protected void onNetworkError(Throwable e) {
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }
    /**
     * 举报
     * @param id
     * @param type
     */
    public void addReport(String id,String type) {
        AddReportQo addReportQo = new AddReportQo();
        addReportQo.setObjectId( id);
        addReportQo.setType( type);
        // The id argument goes into the report's objectId field.
        mModel.addReport(addReportQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if(mRootView == null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData data) {
                        // A successful report triggers no view callback. Only a failure shows the
                        // server's message.
                        if (!data.isSuccess()) {
                            mRootView.showMessage(data.getErrMsg());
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
                    protected void onNetworkError(Throwable e) {
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }
    /**
     * 获取评论列表
     * @param objectId
     * @param pullToRefresh
     */
    public void getCommentData(String objectId, final boolean pullToRefresh) {
        // Worked example: after a refresh, page is 1. A load-more raises it to 2 before the
        // request. If that request fails in any of the three ways handled below, page drops back
        // to 1, so the next load-more asks for page 2 again.
        if (pullToRefresh) page = 1;
        else page++;
        CommentQo commentQo=new CommentQo();
        // Only the page number and the object id are set on the query.
        commentQo.setPageNo(page);
        commentQo.setObjectId(objectId);
        mModel.getCommentData(commentQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // This request shows no loading indicator of its own, but it still calls
                    // stopLoading when it finishes.
                    if(mRootView == null) return;
                    mRootView.stopLoading();//隐藏下拉刷新的进度条

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<CommentListEntity>>(this) {
                    @Override
                    public void onNext(PageData<CommentListEntity> data) {
                        if (data.isSuccess()) {
                            // pullToRefresh is passed through with the page data, which tells the
                            // view whether this page came from a refresh or a load-more.
                            mRootView.updateCommentListData(pullToRefresh, data);
                        } else {
                            // Only a load-more undoes its increment. A refresh already set page to
                            // 1, so there is nothing to roll back.
                            if (!pullToRefresh) page--;
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        // Rolls back the load-more increment before reporting the error, the same
                        // way onNext does.
                        if (!pullToRefresh) page--;
                        if (data == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable e) {
                        // A network failure also rolls back a load-more, so all three failure
                        // paths leave page where it was before the call.
                        if (!pullToRefresh) page--;
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }

    /**
     * 删除
     * @param id
     */
    public void delDynamic(String id) {
        // Deletes the whole post by its id. On success, delSuccess is called with no arguments.
        DynamicDelQo dynamicDelQo=new DynamicDelQo();
        dynamicDelQo.setId(id);
        mModel.delDynamic(dynamicDelQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示下拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if(mRootView == null) return;
                    mRootView.stopLoading();//隐藏下拉刷新的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    public void onNext(ResultData data) {
                        if (data.isSuccess()) {
                            mRootView.delSuccess();
                        } else {
                            mRootView.showMessage(data.getErrMsg());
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
                    protected void onNetworkError(Throwable e) {
                        defaultActionNetworkError(mRootView.getActivity());
                    }
                });
    }



    @Override
    public void onDestroy() {
        // Adds nothing to the base class teardown. The page counter is the only state of its own
        // and is not reset here.
        super.onDestroy();
    }
}
