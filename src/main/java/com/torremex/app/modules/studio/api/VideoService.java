/*
 * Retrofit interface that posts a VideoQo body and returns a single VideoEntity wrapped in
 * ResultData as an Observable.
 */
package com.torremex.app.modules.studio.api;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.app.modules.studio.entity.qo.VideoQo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VideoService {

    @POST("api/c/video/getVideo")
    Observable<ResultData<VideoEntity>> getVideo(@Body VideoQo qo);
}
