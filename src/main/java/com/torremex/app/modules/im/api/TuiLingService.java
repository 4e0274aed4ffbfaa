package com.torremex.app.modules.im.api;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.im.entity.TulingQo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit declaration for a single POST endpoint that answers with an untyped ResultData.
 */
public interface TuiLingService {

    @POST("api/imServer/tuling")
    Call<ResultData> tuling(@Body TulingQo qo);
}
