/*
 * Retrofit interface for homework: listing, marking, detail and submission, each posting its query
 * object as the body.
 */
package com.torremex.app.modules.studio.api;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.add.entity.qo.AddHomeworkQo;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.app.modules.studio.entity.qo.HomeworkVideoDetailQo;
import com.torremex.app.modules.studio.entity.qo.HomeworkVideoListQo;
import com.torremex.app.modules.teacher.entity.qo.HomeworkPigaiQo;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HomeworkService {

    @POST("api/c/homework/list")
    Observable<PageData<VideoEntity>> getVideoList(@Body HomeworkVideoListQo qo);

    @POST("api/c/homework/pigai")
    Observable<ResultData> pigai(@Body HomeworkPigaiQo qo);

    /**
     * Unlike the bare ResultData calls, detail returns ResultData typed with the VideoEntity
     * payload.
     */
    @POST("api/c/homework/detail")
    Observable<ResultData<VideoEntity>> getHomeworkDetail(@Body HomeworkVideoDetailQo qo);

    /**
     * Returns a Retrofit Call instead of an Observable, so the caller runs it with execute or
     * enqueue itself.
     */
    @POST("api/c/homework/submit")
    Call<ResultData> submitHomework(@Body AddHomeworkQo qo);
}
