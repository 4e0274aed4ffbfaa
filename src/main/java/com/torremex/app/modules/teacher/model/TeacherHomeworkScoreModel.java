/*
 * Backs the teacher's homework-scoring screen with three remote operations. pigai and
 * getHomeworkDetail go to HomeworkService, and addReport goes to CommenService, each obtained from
 * the inherited repository manager at call time. Every method forwards its query object unchanged,
 * then flattens the returned stream so subscribers see the service's emissions and errors
 * directly. The methods are independent and can be called in any order.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.api.CommenService;
import com.torremex.app.modules.studio.api.HomeworkService;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.app.modules.studio.entity.qo.AddReportQo;
import com.torremex.app.modules.studio.entity.qo.HomeworkVideoDetailQo;
import com.torremex.app.modules.teacher.contract.TeacherHomeworkScoreContract;
import com.torremex.app.modules.teacher.entity.qo.HomeworkPigaiQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class TeacherHomeworkScoreModel extends BaseModel implements TeacherHomeworkScoreContract.Model {

    @Inject
    public TeacherHomeworkScoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends the HomeworkPigaiQo through the service's pigai call; the untyped ResultData it emits
     * carries only the outcome.
     */
    @Override
    public Observable<ResultData> pigai(final HomeworkPigaiQo homeworkPigaiQo) {
        // The service lookup and the pigai request stream are created right away, before
        // subscription, and just() wraps that stream as one item.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeworkService.class)
                .pigai(homeworkPigaiQo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    // Identity function: flatMap subscribes to the wrapped stream and re-emits its
                    // result or error.
                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> resultDataObservable) throws Exception {
                        return resultDataObservable;
                    }
                });
    }


    /**
     * Submits a report through CommenService.AddReportQo, using the same wrap-and-flatten steps as
     * pigai.
     */
    @Override
    public Observable<ResultData> addReport(final AddReportQo addReportQo) {
        // Uses a different service interface from the other two methods, but obtains it the same
        // way.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommenService.class)
                .AddReportQo(addReportQo))
                .flatMap(new Function<Observable<ResultData>, ObservableSource<ResultData>>() {
                    @Override
                    public ObservableSource<ResultData> apply(Observable<ResultData> resultDataObservable) throws Exception {
                        return resultDataObservable;
                    }
                });
    }

    /**
     * Loads one homework's details and emits ResultData wrapping a VideoEntity, exactly as the
     * service stream produces it.
     */
    @Override
    public Observable<ResultData<VideoEntity>> getHomeworkDetail(HomeworkVideoDetailQo homeworkVideoDetailQo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeworkService.class)
                .getHomeworkDetail(homeworkVideoDetailQo))
                .flatMap(new Function<Observable<ResultData<VideoEntity>>, ObservableSource<ResultData<VideoEntity>>>() {
                    @Override
                    public ObservableSource<ResultData<VideoEntity>> apply(Observable<ResultData<VideoEntity>> listObservable) throws Exception {
                        return listObservable;
                    }
                });
    }
}
