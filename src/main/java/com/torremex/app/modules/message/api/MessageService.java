package com.torremex.app.modules.message.api;

import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.im.entity.IMUserInfo;
import com.torremex.app.modules.message.entity.ContactsIMEntity;
import com.torremex.app.modules.message.entity.ContactsIMGroupEntity;
import com.torremex.app.modules.message.entity.ContactsIMStudentEntity;
import com.torremex.app.modules.message.entity.ContactsListEntity;
import com.torremex.app.modules.message.entity.FansListEntity;
import com.torremex.app.modules.message.entity.MyCommentEntity;
import com.torremex.app.modules.message.entity.PraiseListEntity;
import com.torremex.app.modules.message.entity.PrivateNoteEntity;
import com.torremex.app.modules.message.entity.SysMessageEntity;
import com.torremex.app.modules.message.entity.createGroupEntity;
import com.torremex.app.modules.message.entity.qo.CompanyIdQo;
import com.torremex.app.modules.message.entity.qo.ContactsIMQo;
import com.torremex.app.modules.message.entity.qo.ContactsListQo;
import com.torremex.app.modules.message.entity.qo.FansListQo;
import com.torremex.app.modules.message.entity.qo.JoinGroupQo;
import com.torremex.app.modules.message.entity.qo.ReadMessageQo;
import com.torremex.app.modules.message.entity.qo.SysMessageQo;
import com.torremex.app.modules.message.entity.qo.createGroupQo;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Message module endpoints; every call is a POST resolved against the client's base URL. getToken
 * alone returns a Call and sends no body, while the rest return RxJava Observables. Paged lists
 * come back as PageData, and single results or acknowledgements as ResultData. The praise list
 * reuses FansListQo, and the group-member lookup reuses ContactsIMQo.
 */
public interface MessageService {

    /**
     * im-token
     * /api/imServer/getToken
     */
    @POST("api/imServer/getToken")
    Call<ResultData<IMUserInfo>> getToken();

    /**
     * 消息-通知
     */
    @POST("api/c/notice/noticeList")
    Observable<PageData<SysMessageEntity>> noticeList(@Body SysMessageQo qo);

    /**
     * 私信
     */
    @POST("api/c/notice/private")
    Observable<ResultData<PrivateNoteEntity>> getPrivateNote(@Body CompanyIdQo qo);

    /**
     * 阅读
     */
    @POST("api/c/notice/read")
    Observable<ResultData> read(@Body ReadMessageQo qo);

    /**
     * 粉丝-列表
     */
    @POST("api/c/guanzhu/fansList")
    Observable<PageData<FansListEntity>> getFansList(@Body FansListQo qo);

    /**
     * 评论-我收到的评论
     */
    @POST("api/c/comment/receiveList")
    Observable<PageData<MyCommentEntity>> getCommentList(@Body PageQo qo);

    /**
     * 点赞-我收到的点赞
     */
    @POST("api/c/praise/receiveList")
    Observable<PageData<PraiseListEntity>> getPraiseList(@Body FansListQo qo);

    /**
     * 关注-列表
     */
    @POST("api/c/guanzhu/list")
    Observable<PageData<ContactsListEntity>> getGuanzhuList(@Body ContactsListQo qo);

    /**
     * 老师-列表
     */
    @POST("api/c/teacher/list")
    Observable<PageData<ContactsListEntity>> getTeacherList(@Body ContactsListQo qo);

    /**
     * 老师-列表
     */
    @POST("api/c/teacher/list2")
    Observable<PageData<ContactsListEntity>> getTeacherList2(@Body ContactsListQo qo);

    /**
     * 同学-列表
     */
    @POST("api/c/student/list")
    Observable<PageData<ContactsListEntity>> gettudentList(@Body PageQo qo);

    /**
     * 班-列表
     */
    @POST("api/c/student/classmateList")
    Observable<PageData<ContactsListEntity>> getClassmateList(@Body ContactsListQo qo);

    /**
     * 同学-(拼音显示-IM)列表
     */
    @POST("api/c/student/listPy")
    Observable<PageData<ContactsIMStudentEntity>> classmateListPy(@Body ContactsIMQo qo);

    /**
     * 群组列表
     * api/imGroup/userGroupList
     */
    @POST("api/imGroup/userGroupList")
    Observable<PageData<ContactsIMGroupEntity>> userGroupList();

    /**
     * 群组加入
     * api/imGroup/joinGroup
     */
    @POST("api/imGroup/joinGroup")
    Observable<ResultData> joinGroup(@Body JoinGroupQo qo);

    /**
     * 群组成员查询
     */
    @POST("api/imGroup/getNeedJoinUser")
    Observable<PageData<ContactsIMEntity>> getNeedJoinUser(@Body ContactsIMQo qo);

    /**
     * 创建群组
     * api/imGroup/createGroup
     */
    @POST("api/imGroup/createGroup")
    Observable<ResultData<createGroupEntity>> createGroup(@Body createGroupQo qo);
}
