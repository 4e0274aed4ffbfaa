/*
 * Shared keys, user-state and login-state values, storage paths, limits and Glide image options
 * used across the app; every member is static, so values are read straight from the class without
 * creating an instance.
 */
package com.torremex.app.common;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.torremex.app.R;

/**
 * 项目里静态量
 */
public class Constants {

    /** 2D视频 **/
    public static final String VIDEOTYPE_2D = "1";
    /** 全景V视频 **/
    public static final String VIDEOTYPE_PANORAMIC = "2";

    /** 我的界面，消息提示通道 **/
    public static final String KEY_MESSAGES = "~SY!##.$";

    /**
     * Several key strings differ from their constant names (for example KEY_USER_COMPANY_BEAN is
     * "COMPANY_BEAN"), so code reading these entries must go through the constant, not the field
     * name.
     */
    public static final String KEY_USER_BEAN = "KEY_USER_BEAN";                    //用户信息Bean
    public static final String KEY_IM_USER_BEAN = "KEY_IM_USER_BEAN";             //IM用户信息Bean
    public static final String KEY_USER_COMPANY_BEAN = "COMPANY_BEAN";            //用户公司Bean
    public static final String KEY_USER_OFFICE_BEAN = "OFFICE_BEAN";              //用户办公室Bean
    public static final String KEY_USER_ROLE_BEAN = "ROLE_BEAN";                  //用户角色Bean
    public static final String KEY_USER_LAST_PHONE = "KEY_USER_LAST_PHONE";       //最后一次登录的电话号码
    public static final String KEY_LOGIN_STATE = "LOGIN_STATE";                  //登录状态
    public static final String KEY_USER_STATE_TYPE = "USER_STATE_TYPE";       //用户状态 注册、访客

    /** 用户类型，注册 **/
    public static final String USER_STATE_REGISTE = "smsLogin";
    /** 用户类型，访客 **/
    public static final String USER_STATE_TOURIST = "tourist";
    /** 用户类型，老师 **/
    public static final String USER_STATE_TEACHER = "teacher";
    /** 用户类型，学生 **/
    public static final String USER_STATE_STUDENT = "student";

    /** 登录状态，成功 **/
    public static final String USER_LOGIN_STATE_SUCCESS = "Successful";

    /** 登录状态，失败 **/
    public static final String USER_LOGIN_STATE_FAIL = "failed";


    /** 公司ID KEY **/
    public static final String USER_COMPANY_ID = "COMPANY_ID";

    /** 腾讯云对象存储资源路径 */
    public static final String TENCENT_QCLOUD_ROOT = "/images/";

    /** 腾讯云对象存储视频路径 */
    public static final String TENCENT_QCLOUD_VIDEO = "/video/";

    //友盟推送标签
    public static final String UM_DeviceToken = "deviceToken";

    /**
     * Each Glide option set shows its own default drawable while an image loads and uses
     * DiskCacheStrategy.NONE, so nothing is written to Glide's disk cache and every load goes back
     * to the source or memory cache.
     */
    public static final RequestOptions glideHeadOptions = new RequestOptions()
            .placeholder(R.drawable.icon_defalut_head)
            .diskCacheStrategy(DiskCacheStrategy.NONE);

    /**
     * Background images use the same settings as head images except for the placeholder drawable.
     */
    public static final RequestOptions glideBgOptions = new RequestOptions()
            .placeholder(R.drawable.icon_defalut_bg)
            .diskCacheStrategy(DiskCacheStrategy.NONE);

    /**
     * General images follow the same pattern; only the placeholder drawable differs from the other
     * sets.
     */
    public static final RequestOptions glideImgOptions = new RequestOptions()
            .placeholder(R.drawable.icon_defalut_image)
            .diskCacheStrategy(DiskCacheStrategy.NONE);

    /**
     * Thumbnails use placeholder icon_defalut_thum with no disk caching, like the sets above.
     */
    public static final RequestOptions glideThumOptions = new RequestOptions()
            .placeholder(R.drawable.icon_defalut_thum)
            .diskCacheStrategy(DiskCacheStrategy.NONE);

    //推送缓存文件名
    public final static String PUSH_MESSAGE = "MESSAGE";
    //验证码间隔(毫秒)
    public final static int CODE_INTERVAL = 60000;
    //动态创建图片最大数量
    public static final int PHOTO_NOTE_MAX_COUNT = 9;
    //动态创建视频最大数量
    public static final int VIDEO_NOTE_MAX_COUNT = 1;
    // 是否是第一次打开消息推送页面
    public static final String FIRST_SHOW_NOTIFICATIONS_SETTING = "first_show_notifications_setting";
    //朋友圈缓存
    public static final String CACHE_CIRCLEOFFRIENDS = "CACHE_CIRCLEOFFRIENDS";

}
