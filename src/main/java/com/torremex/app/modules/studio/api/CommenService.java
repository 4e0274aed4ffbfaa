/*
 * Retrofit interface for comment, reply and report endpoints. Each method posts its query object
 * as the JSON body. List calls return PageData pages, and write calls return a bare ResultData,
 * all wrapped in RxJava Observables.
 */
package com.torremex.app.modules.studio.api;

import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.entity.CommentListEntity;
import com.torremex.app.modules.studio.entity.qo.AddCommentQo;
import com.torremex.app.modules.studio.entity.qo.AddReplyCommentQo;
import com.torremex.app.modules.studio.entity.qo.AddReportQo;
import com.torremex.app.modules.studio.entity.qo.CommentQo;
import com.torremex.app.modules.studio.entity.qo.CommentReplyQo;
import com.torremex.app.modules.user.entity.MyCommentListEntity;
import com.torremex.app.modules.user.entity.qo.DelMyCommentQo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CommenService {

    /**
     * Comments of the current user, paged by a plain PageQo rather than a comment-specific query.
     */
    @POST("api/c/comment/my/getVideoList")
    Observable<PageData<MyCommentListEntity>> myList(@Body PageQo pageQo);

    @POST("api/c/comment/list")
    Observable<PageData<CommentListEntity>> list(@Body CommentQo qo);

    /**
     * Replies come back as CommentListEntity.ReplyListBean, the same type nested inside a comment
     * list entry.
     */
    @POST("api/c/comment/reply/list")
    Observable<PageData<CommentListEntity.ReplyListBean>> getReplyList(@Body CommentReplyQo qo);

    /**
     * Takes DelMyCommentQo, a type from the user module, matching the entries returned by myList.
     */
    @POST("api/c/comment/delete")
    Observable<ResultData> delete(@Body DelMyCommentQo qo);

    @POST("api/c/comment/add")
    Observable<ResultData> add(@Body AddCommentQo qo);

    @POST("api/c/comment/reply/add")
    Observable<ResultData> addReply(@Body AddReplyCommentQo qo);

    /**
     * The method shares its name with its parameter type and posts to the report endpoint, not a
     * comment path.
     */
    @POST("api/c/report/add")
    Observable<ResultData> AddReportQo(@Body AddReportQo qo);
}
