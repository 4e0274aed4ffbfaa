/*
 * Feeds a comment list: it loads comment pages, sends praise through PraiseService, and deletes or
 * reports through CommenService. Every method fetches its Retrofit service from the inherited
 * repository manager and calls the one endpoint with the qo argument immediately. It returns that
 * Observable after wrapping it with Observable.just and unwrapping it with flatMap. The only
 * dependency is the repository manager passed to the constructor, so the calls stand alone and may
 * come in any order.
 */
package com.torremex.app.modules.studio.model;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.api.CommenService;
import com.torremex.app.modules.studio.api.PraiseService;
import com.torremex.app.modules.studio.contract.CommentListContract;
import com.torremex.app.modules.studio.entity.CommentListEntity;
import com.torremex.app.modules.studio.entity.qo.AddReportQo;
import com.torremex.app.modules.studio.entity.qo.CommentQo;
import com.torremex.app.modules.studio.entity.qo.PraiseClickQo;
import com.torremex.app.modules.user.entity.qo.DelMyCommentQo;
import com.torremex.core.di.scope.FragmentScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@FragmentScope
public class CommentListModel extends BaseModel implements CommentListContract.Model {

    @Inject
    public CommentListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Each emitted PageData holds full CommentListEntity items, the same type whose ReplyListBean
     * the detail model pages.
     */
    @Override
    public Observable<PageData<CommentListEntity>> getData(CommentQo qo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommenService.class).list(qo))
                .flatMap(new Function<Observable<PageData<CommentListEntity>>, ObservableSource<PageData<CommentListEntity>>>() {
                    @Override
                    public ObservableSource<PageData<CommentListEntity>> apply(@NonNull Observable<PageData<CommentListEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * praise sends the PraiseClickQo as given. Nothing here branches on its contents, so what the
     * click does is left to that object and the endpoint.
     */
    @Override
    public Observable<ResultData> praise(PraiseClickQo qo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(PraiseService.class).praise(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(@NonNull Observable<ResultData> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * Deletes by DelMyCommentQo; any stream error is passed to the subscriber untouched by the
     * flatMap.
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
     * Reporting reuses CommenService.AddReportQo, so all three comment models send reports the
     * same way.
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
