/*
 * Retrofit interface that posts a PageQo paging request and returns one page of AlbumEntity items
 * as an RxJava Observable.
 */
package com.torremex.app.modules.studio.api;

import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.modules.studio.entity.AlbumEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AlbumService {

    @POST("api/c/home/album/getVideoList")
    Observable<PageData<AlbumEntity>> list(@Body PageQo pageQo);
}
