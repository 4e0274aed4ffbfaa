/*
 * Drives the comment list screen: it loads pages of comments for an object, sends likes, deletes
 * comments and files reports, each through the model's Rx call and back to the view. Every request
 * runs its model call on the io scheduler, delivers results on the Android main thread and is
 * bound to the view's lifecycle. The only state kept is the current page number, which requestData
 * advances, resets or rolls back. Successful responses go to a view callback and failed ones to
 * showMessage, with a stock failure string when the error payload is null.
 */
package com.torremex.app.modules.studio.presenter;

import com.torremex.app.R;
import com.torremex.app.base.BaseSubscriber;
import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.contract.CommentListContract;
import com.torremex.app.modules.studio.entity.CommentListEntity;
import com.torremex.app.modules.studio.entity.qo.AddReportQo;
import com.torremex.app.modules.studio.entity.qo.CommentQo;
import com.torremex.app.modules.studio.entity.qo.PraiseClickQo;
import com.torremex.app.modules.user.entity.qo.DelMyCommentQo;
import com.torremex.core.di.scope.FragmentScope;
import com.torremex.core.mvp.BasePresenter;
import com.torremex.core.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@FragmentScope
public class CommentListPresenter extends BasePresenter<CommentListContract.Model, CommentListContract.View> {

    /**
     * Number of the most recently requested page, starting at 1; only requestData reads and
     * changes it.
     */
    private int page = 1;

    @Inject
    public CommentListPresenter(CommentListContract.Model model, CommentListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取评论列表
     * @param objectId
     * @param pullToRefresh
     */
    public void  requestData(String objectId,boolean pullToRefresh){
        // A refresh always restarts from page 1, while a load-more moves one page ahead before the
        // request is built, so page already holds the target page during the call.
        if (pullToRefresh){
            page = 1;
        }else {
            page++;
        }

        CommentQo commentQo = new CommentQo();
        commentQo.setPageNo(page);
        // Captures the page this call asked for, so the error paths can tell whether page has
        // moved since, for example when a refresh reset it while this request was in flight.
        final int requestedPage = page;
        commentQo.setObjectId(objectId);
        CommentListPresenter that = this;
        // The first subscribeOn puts the model call on the io scheduler, the second makes
        // subscription side effects run on the main thread, and observeOn brings results back
        // there. No loading indicator is shown here, but stopLoading still runs when the stream
        // ends, whether it succeeds or fails.
        mModel.getData(commentQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    // Skips stopLoading if the view reference has been cleared by the time the
                    // stream ends.
                    if(that.mRootView==null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<PageData<CommentListEntity>>(this){
                    @Override
                    public void onNext(PageData<CommentListEntity> data) {
                        if (data.isSuccess()){
                            // The refresh flag tells the view whether this page starts a new list
                            // or follows the pages it already has.
                            mRootView.updateCommentListData(pullToRefresh,data);
                        }else {
                            // Rolls back a failed load-more so the next one retries the same page:
                            // with page at 1, a load-more asks for 2, fails, and page returns to
                            // 1. If a refresh has meanwhile set page to 1, page no longer equals 2
                            // and is left alone.
                            if (!pullToRefresh && page == requestedPage) page--;
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onDataError(ResultData<String> data) {
                        if (!pullToRefresh && page == requestedPage) page--;
                        // A null error payload gets the generic failure string from resources
                        // instead of a server message.
                        if (data== null){
                            mRootView.showMessage(mRootView.getFragmentActivity().getResources().getString(R.string.message_fail));
                        }else{
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable e) {
                        if (!pullToRefresh && page == requestedPage) page--;
                        // Network failures use the base presenter's default handling with the
                        // hosting activity.
                        defaultActionNetworkError(mRootView.getFragmentActivity());
                    }
                });
    }

    /**
     * 点赞
     * @param praise
     * @param objectId
     * @param type
     */
    public void praise(int praise,String objectId,String type){
        // Builds the like request from the target id, its type and the praise value, all passed
        // through unchanged.
        PraiseClickQo praiseClickQo = new PraiseClickQo();
        praiseClickQo.setObjectId(objectId);
        praiseClickQo.setType(type);
        praiseClickQo.setPraise(praise);
        // Unlike the other calls, this one shows no loading indicator and its doFinally does
        // nothing, so a like gives feedback only through praiseSuccess or a message.
        mModel.praise(praiseClickQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    protected void onDataError(ResultData<String> data) {
                        if (data== null){
                            mRootView.showMessage(mRootView.getFragmentActivity().getResources().getString(R.string.message_fail));
                        }else{
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    public void onNext(ResultData data) {
                        if (data.isSuccess()){
                            mRootView.praiseSuccess();
                        }else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable e) {
                        defaultActionNetworkError(mRootView.getFragmentActivity());
                    }
                });
    }

    /**
     * 删除评论
     * @param position
     * @param id
     * @param type
     */
    public void del(int position,String id,String type){
        DelMyCommentQo delMyCommentQo = new DelMyCommentQo();
        delMyCommentQo.setId(id);
        delMyCommentQo.setType(type);
        CommentListPresenter that = this;
        mModel.del(delMyCommentQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because of the later subscribeOn, so the view shows
                    // its loading state before the delete request starts.
                    that.mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    if(that.mRootView==null) return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    protected void onDataError(ResultData<String> data) {
                        if (data== null){
                            mRootView.showMessage(mRootView.getFragmentActivity().getResources().getString(R.string.message_fail));
                        }else{
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    public void onNext(ResultData data) {
                        if (data.isSuccess()){
                            // The list position is never sent to the server; it is only handed
                            // back here so the view knows which row the deleted comment belongs
                            // to.
                            mRootView.delSuccess(position);
                        }else {
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable e) {
                        defaultActionNetworkError(mRootView.getFragmentActivity());
                    }
                });
    }

    /**
     * Files a report against an object of the given type, with the loading indicator shown while
     * the request runs.
     */
    public void addReport(String objectId,String type){
        AddReportQo addReportQo = new AddReportQo();
        addReportQo.setObjectId(objectId);
        addReportQo.setType(type);
        CommentListPresenter that = this;
        mModel.addReport(addReportQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    that.mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    if (that.mRootView == null)return;
                    mRootView.stopLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseSubscriber<ResultData>(this) {
                    @Override
                    protected void onDataError(ResultData<String> data) {
                        if (data== null){
                            mRootView.showMessage(mRootView.getFragmentActivity().getResources().getString(R.string.message_fail));
                        }else{
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    public void onNext(ResultData data) {
                        // A successful report produces no view callback; only a failure shows a
                        // message.
                        if (!data.isSuccess()){
                            mRootView.showMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    protected void onNetworkError(Throwable e) {
                        defaultActionNetworkError(mRootView.getFragmentActivity());
                    }
                });
    }
}
