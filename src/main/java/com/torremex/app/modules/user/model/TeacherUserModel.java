/*
 * Loads week data for a timetable: getWeekList passes a TimetableQo to CourseService.getweekList
 * and returns the PageData<WeekEntity> Observable unchanged. Unlike the ActivityScope models
 * beside it, this model is FragmentScope, so within a fragment component the same instance is
 * reused.
 */
package com.torremex.app.modules.user.model;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.studio.api.CourseService;
import com.torremex.app.modules.studio.entity.WeekEntity;
import com.torremex.app.modules.studio.entity.qo.TimetableQo;
import com.torremex.app.modules.user.contract.TeacherUserContract;
import com.torremex.core.di.scope.FragmentScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@FragmentScope
public class TeacherUserModel extends BaseModel implements TeacherUserContract.Model {

    @Inject
    public TeacherUserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

	@Override
	public Observable<PageData<WeekEntity>> getWeekList(TimetableQo timetableQo) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CourseService.class).getweekList(timetableQo))
        		.flatMap(new Function<Observable<PageData<WeekEntity>>, ObservableSource<PageData<WeekEntity>>>() {
		            @Override
		            public ObservableSource<PageData<WeekEntity>> apply(Observable<PageData<WeekEntity>> observable) throws Exception {
		                return observable;
		            }
		        });
	}
}
