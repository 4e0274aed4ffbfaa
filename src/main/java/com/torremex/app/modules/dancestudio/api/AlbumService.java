/*
 * Retrofit API with one POST endpoint: the PageQo goes in the request body and the reply is a
 * ResultData holding one PageData page of albums.
 */
package com.torremex.app.modules.dancestudio.api;

import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.entity.AlbumEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AlbumService {
    @POST("/v1/dancestudio/album/list")
    Observable<ResultData<PageData<AlbumEntity>>> list(@Body PageQo pageQo);

}
