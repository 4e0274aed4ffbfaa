/*
 * Serves the comment detail screen through CommenService: it pages a comment's replies, posts a
 * reply, deletes a comment and reports one. Each method gets the service from the repository
 * manager held by BaseModel and calls it with the qo argument as soon as the method runs. It then
 * returns that call's Observable after a flatMap that hands back its input, so subscribers see its
 * items and errors as they are. The model has no fields of its own, so calls do not depend on each
 * other's order.
 */
package com.torremex.app.modules.studio.model;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.api.CommenService;
import com.torremex.app.modules.studio.contract.CommentDetailsContract;
import com.torremex.app.modules.studio.entity.CommentListEntity;
import com.torremex.app.modules.studio.entity.qo.AddReplyCommentQo;
import com.torremex.app.modules.studio.entity.qo.AddReportQo;
import com.torremex.app.modules.studio.entity.qo.CommentReplyQo;
import com.torremex.app.modules.user.entity.qo.DelMyCommentQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class CommentDetailsModel extends BaseModel implements CommentDetailsContract.Model {

    @Inject
    public CommentDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Pages are typed as ReplyListBean, the nested reply type of CommentListEntity, rather than as
     * full comment entries.
     */
    @Override
    public Observable<PageData<CommentListEntity.ReplyListBean>> getReplyList(CommentReplyQo qo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommenService.class).getReplyList(qo))
                .flatMap(new Function<Observable<PageData<CommentListEntity.ReplyListBean>>, ObservableSource<PageData<CommentListEntity.ReplyListBean>>>() {
                    @Override
                    public ObservableSource<PageData<CommentListEntity.ReplyListBean>> apply(@NonNull Observable<PageData<CommentListEntity.ReplyListBean>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * addReply posts the reply. The ResultData here is raw, so the caller decides how to read any
     * payload.
     */
    @Override
    public Observable<ResultData> addReplyComment(AddReplyCommentQo qo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommenService.class).addReply(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(@NonNull Observable<ResultData> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * Deletion takes a DelMyCommentQo from the user module, the same query type that
     * CommentListModel.del uses.
     */
    @Override
    public Observable<ResultData> del(DelMyCommentQo qo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommenService.class).delete(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(@NonNull Observable<ResultData> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * This is the same report call that the comment list and comment entry models make, driven by
     * the AddReportQo passed in.
     */
    @Override
    public Observable<ResultData> addReport(AddReportQo qo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommenService.class).AddReportQo(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(@NonNull Observable<ResultData> observable) throws Exception {
                        return observable;
                    }
                });
    }
}
