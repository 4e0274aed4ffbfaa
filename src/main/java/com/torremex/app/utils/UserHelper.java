/*
 * Answers role and feature questions from stored login data, reading storage afresh on every call,
 * so a new login or office switch is seen at once. Role checks compare the stored USER_STATE_TYPE
 * string exactly. Feature checks go through getConfig, and only the exact flag value "1" grants a
 * feature; null, "0" or any other text denies it.
 */
package com.torremex.app.utils;

import android.content.Context;

import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.core.utils.DataHelper;

/**
 * Role and feature checks on what login stored: the current role in USER_STATE_TYPE and the
 * current office (OFFICE_BEAN) with its feature switches. Nothing stored means no role and no
 * permission.
 */
public class UserHelper {

    /**
     * The current office is a "ChaoChe" office (isChaoche "1").
     */
    public static boolean isChaoChe(Context context) {
        // A missing office, or any isChaoche value other than "1" (null included), gives false.
        UserEntity.UserOfficeListBean office = DataHelper.getDeviceData(context, "OFFICE_BEAN");
        return office != null && "1".equals(office.getIsChaoche());
    }

    /**
     * The match is case-sensitive, so "Student" or a missing value gives false. isTeacher works
     * the same way with "teacher".
     */
    public static boolean isStudnet(Context context) {
        return "student".equals(DataHelper.getStringSF(context, "USER_STATE_TYPE"));
    }

    public static boolean isTeacher(Context context) {
        return "teacher".equals(DataHelper.getStringSF(context, "USER_STATE_TYPE"));
    }

    /**
     * Every have...Permission method follows this pattern and differs only in which flag of the
     * office's global config it reads.
     */
    public static boolean haveChatPermission(Context context) {
        UserEntity.UserOfficeListBean.GlobalConfigEntity config = getConfig(context);
        return config != null && "1".equals(config.getChatFlag());
    }

    public static boolean haveHomeWorkPermission(Context context) {
        UserEntity.UserOfficeListBean.GlobalConfigEntity config = getConfig(context);
        return config != null && "1".equals(config.getHomeWorkFlag());
    }

    public static boolean haveLeavePermission(Context context) {
        UserEntity.UserOfficeListBean.GlobalConfigEntity config = getConfig(context);
        return config != null && "1".equals(config.getLeaveFlag());
    }

    public static boolean haveReservePermission(Context context) {
        UserEntity.UserOfficeListBean.GlobalConfigEntity config = getConfig(context);
        return config != null && "1".equals(config.getReserveFlag());
    }

    public static boolean havePrivateTeacherPermission(Context context) {
        UserEntity.UserOfficeListBean.GlobalConfigEntity config = getConfig(context);
        return config != null && "1".equals(config.getPrivateTeacherFlag());
    }

    public static boolean haveVideoPermission(Context context) {
        UserEntity.UserOfficeListBean.GlobalConfigEntity config = getConfig(context);
        return config != null && "1".equals(config.getClassVideoFlag());
    }

    /**
     * Shared lookup for the permission checks. It returns null when no office is stored or the
     * office has no global config, and the callers treat that as no permission.
     */
    private static UserEntity.UserOfficeListBean.GlobalConfigEntity getConfig(Context context) {
        UserEntity.UserOfficeListBean office = DataHelper.getDeviceData(context, "OFFICE_BEAN");
        return office == null ? null : office.getGlobalConfigVO();
    }
}
