/*
 * Backs the comment-entry screen with four remote calls. It posts a comment and a report through
 * CommenService, loads a video through VideoService, and adds or cancels a follow through
 * UserService. Each method fetches its Retrofit service from the inherited repository manager,
 * calls one service method with the qo argument at once, and returns the resulting Observable
 * after Observable.just and a flatMap that hands back its input. No state is kept between calls,
 * so the methods can be used in any order.
 */
package com.torremex.app.modules.studio.model;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.api.CommenService;
import com.torremex.app.modules.studio.api.VideoService;
import com.torremex.app.modules.studio.contract.CommentAddContract;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.app.modules.studio.entity.qo.AddCommentQo;
import com.torremex.app.modules.studio.entity.qo.AddReportQo;
import com.torremex.app.modules.studio.entity.qo.VideoQo;
import com.torremex.app.modules.user.api.UserService;
import com.torremex.app.modules.user.entity.qo.AddFollowQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class CommentAddModel extends BaseModel implements CommentAddContract.Model {

    @Inject
    public CommentAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Emits whatever the add(qo) Observable emits; an error from that stream reaches the
     * subscriber as onError, since the flatMap leaves it untouched.
     */
    @Override
    public Observable<ResultData> addComment(AddCommentQo qo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommenService.class).add(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(@NonNull Observable<ResultData> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * Same pattern as addComment, but the ResultData is typed to carry a VideoEntity.
     */
    @Override
    public Observable<ResultData<VideoEntity>> getVideo(VideoQo qo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(VideoService.class).getVideo(qo))
                .flatMap(new Function<Observable<ResultData<VideoEntity>>, ObservableSource<ResultData<VideoEntity>>>() {
                    @Override
                    public ObservableSource<ResultData<VideoEntity>> apply(@NonNull Observable<ResultData<VideoEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * Reports go through the CommenService method named AddReportQo, which shares its name with
     * the qo type.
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

    /**
     * isAdd picks the endpoint: true calls addFollow and false calls cancelFollow, both with the
     * same qo. Only the chosen service method is invoked.
     */
    @Override
    public Observable<ResultData> addFollow(boolean isAdd, AddFollowQo qo) {
        Observable<Observable<ResultData>> resp;
        if (isAdd) {
            resp = Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).addFollow(qo));
        } else {
            resp = Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).cancelFollow(qo));
        }
        // Both branches yield the same nested type, so one flatMap unwraps either, and the caller
        // subscribes to the chosen call's stream directly.
        return resp.flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
            @Override
            public ObservableSource<ResultData> apply(@NonNull Observable<ResultData> observable) throws Exception {
                return observable;
            }
        });
    }

}
