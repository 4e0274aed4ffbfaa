/*
 * Retrofit endpoint that posts with no body to the home getVideoList path and returns a HomeEntity
 * in ResultData.
 */
package com.torremex.app.modules.dancestudio.api;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.dancestudio.entity.HomeEntity;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface TimetableService {

    @POST("/v1/dancestudio/home/getVideoList")
    Observable<ResultData<HomeEntity>> get();

}
