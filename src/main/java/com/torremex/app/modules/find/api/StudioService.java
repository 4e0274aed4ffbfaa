/*
 * Retrofit interface for teacher recordings. Each call POSTs its query object as the request body
 * and returns an RxJava Observable of paged data: studio entries for a PageQo, and videos for an
 * OfficeVideoQo.
 */
package com.torremex.app.modules.find.api;

import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.modules.find.entity.StudioEntity;
import com.torremex.app.modules.find.entity.qo.OfficeVideoQo;
import com.torremex.app.modules.studio.entity.VideoEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 *
 * <p>描述：教师录播</p>
 */
public interface StudioService {

    @POST("api/c/find/office/getVideoList")
    Observable<PageData<StudioEntity>> list(@Body PageQo qo);

    @POST("api/c/find/office/videolist")
    Observable<PageData<VideoEntity>> videolist(@Body OfficeVideoQo qo);
}
