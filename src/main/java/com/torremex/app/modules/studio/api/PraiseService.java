/*
 * Retrofit interface for likes: lists the user's liked items one PageQo page at a time, and posts
 * a PraiseClickQo to the click endpoint. Both calls are returned as RxJava Observables.
 */
package com.torremex.app.modules.studio.api;

import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.entity.qo.PraiseClickQo;
import com.torremex.app.modules.user.entity.MyPraiseListEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PraiseService {

    @POST("api/c/praise/getVideoList")
    Observable<PageData<MyPraiseListEntity>> list(@Body PageQo qo);

    @POST("api/c/praise/click")
    Observable<ResultData> praise(@Body PraiseClickQo qo);
}
