/*
 * Retrofit endpoints for homework: an Observable paged video list and a separate submit call.
 */
package com.torremex.app.modules.dancestudio.api;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.dancestudio.entity.HomeworkQo;
import com.torremex.app.modules.dancestudio.entity.VideoEntity;
import com.torremex.app.modules.dancestudio.entity.VideoListQo;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HomeworkService {
    @POST("/v1/dancestudio/homework/video/list")
    Observable<ResultData<PageData<VideoEntity>>> getVideoList(@Body VideoListQo videoListQo);

    /**
     * Unlike the list, this returns a Call, so the caller must execute or enqueue it. The
     * ResultData is raw, which leaves its payload untyped.
     */
    @POST("/v1/dancestudio/homework/video/submit")
    Call<ResultData> submitHomework(@Body HomeworkQo qo);
}
