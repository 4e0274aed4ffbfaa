/*
 * Retrofit endpoint that posts with no body and returns the home screen data as a HomeEntity
 * inside ResultData.
 */
package com.torremex.app.modules.dancestudio.api;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.dancestudio.entity.HomeEntity;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface HomeService {

    @POST("/v1/dancestudio/home/get")
    Observable<ResultData<HomeEntity>> get();

}
