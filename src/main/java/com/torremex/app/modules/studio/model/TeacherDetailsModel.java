/*
 * Backs a teacher details screen with three remote reads and writes. getDynamicData and
 * getTeacherData both go through TeacherService, calling dynamicList and list with their query
 * objects, while praise goes through PraiseService. Each method fetches its service from the
 * repository manager anew, calls it right away and unwraps the returned Observable with an
 * identity flatMap. The methods share no state beyond the repository manager, so they can be
 * called in any order.
 */
package com.torremex.app.modules.studio.model;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.circleoffriends.entity.DynamicEntity;
import com.torremex.app.modules.circleoffriends.entity.qo.DynamicQo;
import com.torremex.app.modules.studio.api.PraiseService;
import com.torremex.app.modules.studio.api.TeacherService;
import com.torremex.app.modules.studio.contract.TeacherDetailsContract;
import com.torremex.app.modules.studio.entity.TeacherEntity;
import com.torremex.app.modules.studio.entity.qo.PraiseClickQo;
import com.torremex.app.modules.studio.entity.qo.TeacherListQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class TeacherDetailsModel extends BaseModel implements TeacherDetailsContract.Model {
    @Inject
    public TeacherDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PageData<DynamicEntity>> getDynamicData(DynamicQo qo) {
        // dynamicList is invoked when getDynamicData is called, so a thrown exception surfaces
        // from this method and a null return makes Observable.just throw; subscribers then see
        // exactly the inner stream's items and terminal event.
        return Observable.just(mRepositoryManager.obtainRetrofitService(TeacherService.class).dynamicList(qo))
                .flatMap(new Function<Observable<PageData<DynamicEntity>>, ObservableSource<PageData<DynamicEntity>>>() {
            @Override
            public ObservableSource<PageData<DynamicEntity>> apply(Observable<PageData<DynamicEntity>> pageDataObservable) throws Exception {
                return pageDataObservable;
            }
        });
    }

    @Override
    public Observable<PageData<TeacherEntity>> getTeacherData(TeacherListQo qo) {
        // Same request as TeacherModel.getData: TeacherService.list with a TeacherListQo, so both
        // screens receive the same PageData shape for the same query.
        return Observable.just(mRepositoryManager.obtainRetrofitService(TeacherService.class).list(qo))
                .flatMap(new Function<Observable<PageData<TeacherEntity>>, ObservableSource<PageData<TeacherEntity>>>() {
            @Override
            public ObservableSource<PageData<TeacherEntity>> apply(Observable<PageData<TeacherEntity>> pageDataObservable) throws Exception {
                return pageDataObservable;
            }
        });
    }

    @Override
    public Observable<ResultData> praise(PraiseClickQo qo) {
        // Returns ResultData rather than a page; as with the other methods, PraiseService.praise
        // runs at call time and the flatMap merely forwards the single inner Observable.
        return Observable.just(mRepositoryManager.obtainRetrofitService(PraiseService.class).praise(qo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
            @Override
            public ObservableSource<ResultData> apply(Observable<ResultData> resultDataObservable) throws Exception {
                return resultDataObservable;
            }
        });
    }
}
