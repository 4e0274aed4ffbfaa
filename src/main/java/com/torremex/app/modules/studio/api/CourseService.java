/*
 * Retrofit interface for course videos, schedule views and booking. Calls are POSTs whose query
 * object is sent as the body, and results arrive as RxJava Observables of paged or plain results.
 */
package com.torremex.app.modules.studio.api;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.entity.MonthEntity;
import com.torremex.app.modules.studio.entity.TimetableEntity;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.app.modules.studio.entity.WeekEntity;
import com.torremex.app.modules.studio.entity.qo.CourseVideoListQo;
import com.torremex.app.modules.studio.entity.qo.TimetableQo;
import com.torremex.app.modules.studio.entity.qo.TimetableYueQo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CourseService {

    @POST("api/c/course/videoList")
    Observable<PageData<VideoEntity>> getVideoList(@Body CourseVideoListQo qo);

    /**
     * The schedule and week lists take the same TimetableQo, so one query object can feed both
     * views.
     */
    @POST("api/c/course/scheduleList")
    Observable<PageData<TimetableEntity>> getTimetable(@Body TimetableQo qo);

    @POST("api/c/course/weekList")
    Observable<PageData<WeekEntity>> getweekList(@Body TimetableQo qo);

    /**
     * Booking and its cancel endpoint share TimetableYueQo.
     */
    @POST("api/c/course/yueKe")
    Observable<ResultData> yueKe(@Body TimetableYueQo qo);

    /**
     * No body parameter, so the POST is sent without a request body.
     */
    @POST("api/c/course/monthList")
    Observable<PageData<MonthEntity>> getMonthList();


    @POST("api/c/course/yueKeCancel")
    Observable<ResultData> yueKeCancel(@Body TimetableYueQo qo);
}
