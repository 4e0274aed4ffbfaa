/*
 * Fetches course-date results for a given week number by picking one of two CourseService requests
 * based on a type string. Each call obtains the Retrofit service from the repository manager
 * inherited from BaseModel. The service's Observable is flattened so that callers subscribe
 * directly to the network result.
 */
package com.torremex.app.modules.dancestudio.model;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.dancestudio.api.CourseService;
import com.torremex.app.modules.dancestudio.contract.TimetableContract;
import com.torremex.app.modules.dancestudio.entity.CourseDateEntity;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class TimetableModel extends BaseModel implements TimetableContract.Model {

    @Inject
    public TimetableModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultData<CourseDateEntity>> getData(Integer weekNum, String type) {
        // A null week number is replaced with 99999, so the service call always receives a value.
        if (weekNum == null){
            weekNum = 99999;
        }
        // The type selects the endpoint by exact, case-sensitive match: "AlreadyCourse" calls
        // getAlreadyCourse, "timetable" calls getTimetable, and any other value, including null,
        // makes no request and returns null.
        if ("AlreadyCourse".equals(type)) {
            return Observable
                    .just(mRepositoryManager.obtainRetrofitService(CourseService.class).getAlreadyCourse(weekNum))
                    .flatMap(new Function<Observable<ResultData<CourseDateEntity>>, ObservableSource<ResultData<CourseDateEntity>>>() {
                        @Override
                        public ObservableSource<ResultData<CourseDateEntity>> apply(Observable<ResultData<CourseDateEntity>> resultDataObservable)
                                throws Exception {
                            return resultDataObservable;
                        }
                    });
        } else if ("timetable".equals(type)) {
            return Observable
                    .just(mRepositoryManager.obtainRetrofitService(CourseService.class).getTimetable(weekNum))
                    .flatMap(new Function<Observable<ResultData<CourseDateEntity>>, ObservableSource<ResultData<CourseDateEntity>>>() {
                        @Override
                        public ObservableSource<ResultData<CourseDateEntity>> apply(Observable<ResultData<CourseDateEntity>> resultDataObservable)
                                throws Exception {
                            return resultDataObservable;
                        }
                    });
        }
        return null;
    }
}
