/*
 * Runs the network calls behind the dynamic-details screen for an activity-scoped component:
 * adding, listing and deleting comments, loading one dynamic, praising, reporting and deleting the
 * dynamic. Each method gets a Retrofit service from the inherited mRepositoryManager, calls one
 * endpoint with the given query object, and returns that Observable wrapped in Observable.just and
 * flattened by an identity flatMap. Calls are spread across CommenService, TeacherService,
 * PraiseService and CircleOfFriendsService.
 */
package com.torremex.app.modules.circleoffriends.model;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.circleoffriends.api.CircleOfFriendsService;
import com.torremex.app.modules.circleoffriends.contract.DynamicDetailsContract;
import com.torremex.app.modules.circleoffriends.entity.DynamicEntity;
import com.torremex.app.modules.circleoffriends.entity.qo.DynamicDelQo;
import com.torremex.app.modules.circleoffriends.entity.qo.DynamicQo;
import com.torremex.app.modules.studio.api.CommenService;
import com.torremex.app.modules.studio.api.PraiseService;
import com.torremex.app.modules.studio.api.TeacherService;
import com.torremex.app.modules.studio.entity.CommentListEntity;
import com.torremex.app.modules.studio.entity.qo.AddCommentQo;
import com.torremex.app.modules.studio.entity.qo.AddReportQo;
import com.torremex.app.modules.studio.entity.qo.CommentQo;
import com.torremex.app.modules.studio.entity.qo.PraiseClickQo;
import com.torremex.app.modules.user.entity.qo.DelMyCommentQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * ================================================
 * 动态详情
 * ================================================
 */
@ActivityScope
public class DynamicDetailsAddModel extends BaseModel implements DynamicDetailsContract.Model {
    @Inject
    public DynamicDetailsAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultData> addComment(AddCommentQo qo) {
        // The service's add method runs as soon as addComment is called. Just emits the resulting
        // Observable once, and flatMap subscribes to it, so the subscriber sees its ResultData or
        // error unchanged. A failure while getting the service is thrown from this method
        // directly, not through onError.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommenService.class).add(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public Observable<ResultData<DynamicEntity>> getDynamic(DynamicQo qo) {
        // Loads a single dynamic through TeacherService.dynamicInfo, not CircleOfFriendsService,
        // and keeps the DynamicEntity type in the ResultData.
        return Observable.just(
                mRepositoryManager.obtainRetrofitService(TeacherService.class).dynamicInfo(qo))
                .flatMap(new Function<Observable<ResultData<DynamicEntity>>, ObservableSource<ResultData<DynamicEntity>>>() {
                    @Override
                    public ObservableSource<ResultData<DynamicEntity>> apply(Observable<ResultData<DynamicEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public Observable<ResultData> praise(PraiseClickQo qo) {

        // Calls the same PraiseService.praise endpoint that CircleOfFriendsModel uses, with the
        // same flattening.
        return  Observable.just(mRepositoryManager.obtainRetrofitService(PraiseService.class)
                .praise(qo)).flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
            @Override
            public ObservableSource<ResultData> apply(Observable<ResultData> observable) throws Exception {
                return observable;
            }
        });
    }

    @Override
    public Observable<PageData<CommentListEntity>> getCommentData(CommentQo qo) {
        // Returns a page of CommentListEntity from CommenService.list. Paging is driven entirely
        // by the fields of the CommentQo the caller passes in.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommenService.class).list(qo))
                .flatMap(new Function<Observable<PageData<CommentListEntity>>, ObservableSource<PageData<CommentListEntity>>>() {
                    @Override
                    public ObservableSource<PageData<CommentListEntity>> apply(Observable<PageData<CommentListEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public Observable<ResultData> addReport(AddReportQo qo) {
        // Sends the report through CommenService.AddReportQo, the same endpoint
        // CircleOfFriendsModel.addReport calls.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommenService.class).AddReportQo(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public Observable<ResultData> delDynamic(DynamicDelQo qo) {
        // Deletes the dynamic through CircleOfFriendsService.delDynamic, sharing that endpoint
        // with the friends-circle model.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CircleOfFriendsService.class).delDynamic(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public Observable<ResultData> delComment(DelMyCommentQo qo) {
        // Deletes a comment through CommenService.delete, using DelMyCommentQo from the user
        // module. Errors from the request reach subscribers through onError.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommenService.class).delete(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> observable) throws Exception {
                        return observable;
                    }
                });
    }

}
