/*
 * Retrofit interface that posts without a body and returns a HomeEntity result as an Observable.
 */
package com.torremex.app.modules.studio.api;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.home.entity.HomeEntity;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface TimetableService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL.
     */
    @POST("/v1/home/home/getVideoList")
    Observable<ResultData<HomeEntity>> get();
}
