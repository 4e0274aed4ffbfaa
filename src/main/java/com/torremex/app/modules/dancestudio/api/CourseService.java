/*
 * Retrofit endpoints for the course screens: a paged video list queried by a VideoListQo body, and
 * two timetable lookups keyed by week number that both return a CourseDateEntity.
 */
package com.torremex.app.modules.dancestudio.api;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.dancestudio.entity.CourseDateEntity;
import com.torremex.app.modules.dancestudio.entity.VideoEntity;
import com.torremex.app.modules.dancestudio.entity.VideoListQo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CourseService {
    @POST("/v1/dancestudio/course/video/list")
    Observable<ResultData<PageData<VideoEntity>>> getVideoList(@Body VideoListQo videoListQo);

    /**
     * num fills the {weekNum} path segment, so 3 posts to /v1/dancestudio/course/timetable/3 with
     * no body.
     */
    @POST("/v1/dancestudio/course/timetable/{weekNum}")
    Observable<ResultData<CourseDateEntity>> getTimetable(@Path("weekNum") Integer num);

    @POST("/v1/dancestudio/course/already/timetable/{weekNum}")
    Observable<ResultData<CourseDateEntity>> getAlreadyCourse(@Path("weekNum") Integer num);
}
