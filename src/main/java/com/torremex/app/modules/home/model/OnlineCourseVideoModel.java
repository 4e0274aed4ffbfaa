/*
 * Model for the online course video screen, reaching four service interfaces obtained from the
 * repository manager: section lists from HomeService, a video from VideoService, a praise click
 * from PraiseService and a report from CommenService. Every method follows one pattern. It calls
 * the service method at once, wraps the returned Observable with Observable.just and flattens it
 * back. Callers therefore get the service's stream unchanged and choose the threads themselves.
 */
package com.torremex.app.modules.home.model;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.home.api.HomeService;
import com.torremex.app.modules.home.contract.OnlineCourseVideoContract;
import com.torremex.app.modules.home.entity.SectionEntity;
import com.torremex.app.modules.home.entity.qo.SectionQo;
import com.torremex.app.modules.studio.api.CommenService;
import com.torremex.app.modules.studio.api.PraiseService;
import com.torremex.app.modules.studio.api.VideoService;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.app.modules.studio.entity.qo.AddReportQo;
import com.torremex.app.modules.studio.entity.qo.PraiseClickQo;
import com.torremex.app.modules.studio.entity.qo.VideoQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class OnlineCourseVideoModel extends BaseModel implements OnlineCourseVideoContract.Model {

    @Inject
    public OnlineCourseVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Returns a page of SectionEntity items for the SectionQo. The identity flatMap passes the
     * sectionList Observable's items and errors straight through.
     */
    @Override
    public Observable<PageData<SectionEntity>> getSectionList(SectionQo sectionQo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class).sectionList(sectionQo))
                .flatMap(new Function<Observable<PageData<SectionEntity>>, ObservableSource<PageData<SectionEntity>>>() {
                    @Override
                    public ObservableSource<PageData<SectionEntity>> apply(Observable<PageData<SectionEntity>> pageDataObservable) throws Exception {
                        return pageDataObservable;
                    }
                });
    }

    /**
     * Looks up one VideoEntity with VideoService.getVideo. The service call happens when this
     * method runs, not on subscription, so building the Observable already invokes getVideo even
     * if nobody subscribes.
     */
    @Override
    public Observable<ResultData<VideoEntity>> getVideo(VideoQo videoQo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(VideoService.class).getVideo(videoQo))
                .flatMap(new Function<Observable<ResultData<VideoEntity>>, ObservableSource<ResultData<VideoEntity>>>() {
                    @Override
                    public ObservableSource<ResultData<VideoEntity>> apply(Observable<ResultData<VideoEntity>> resultDataObservable) throws Exception {
                        return resultDataObservable;
                    }
                });
    }



    /**
     * Sends the PraiseClickQo to PraiseService.praise and yields a raw ResultData with no typed
     * payload.
     */
    @Override
    public Observable<ResultData> praise(PraiseClickQo qo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(PraiseService.class).praise(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> resultDataObservable) throws Exception {
                        return resultDataObservable;
                    }
                });
    }

    /**
     * Passes the AddReportQo to the CommenService method named AddReportQo, which shares its name
     * with the query type, and returns its ResultData stream unchanged.
     */
    @Override
    public Observable<ResultData> addReport(AddReportQo qo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommenService.class).AddReportQo(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> resultDataObservable) throws Exception {
                        return resultDataObservable;
                    }
                });
    }
}
