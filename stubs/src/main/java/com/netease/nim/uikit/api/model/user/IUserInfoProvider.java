/*
 * Stand-in for com.netease.nim.uikit.api.model.user.IUserInfoProvider of the NetEase IM UIKit (not served here): the
 * name and avatar the kit shows for an account.
 */
package com.netease.nim.uikit.api.model.user;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public interface IUserInfoProvider {
    /** The account's info as the IM service holds it now, or null. */
    UserInfo getUserInfo(String account);
}
