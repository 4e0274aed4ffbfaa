/*
 * Defines the user home-page MVP pair: the Model loads a profile, follows or unfollows, calls
 * pingbi and sends addFriendAuto, and the View has one callback per action plus updateDataPraise.
 */
package com.torremex.app.modules.user.contract;

import android.app.Activity;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.user.entity.UserEntity;
import com.torremex.app.modules.user.entity.qo.AddFollowQo;
import com.torremex.app.modules.user.entity.qo.UserHomeQo;
import com.torremex.app.modules.user.entity.qo.UserPingbiQo;
import com.torremex.app.modules.user.entity.qo.UseraddFriendAutoQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

/**
 * usage:用户个人主页
 */
public interface UserHomeContract {
    interface View extends IView {
        Activity getActivity();

        void updateData(UserEntity user);

        void addFollowSuccess(boolean isAdd);

        /**
         * Receives a String, unlike the boolean that the follow and friend callbacks get.
         */
        void pingbiSuccess(String s);

        void addFriendAutoSuccess(boolean isAdd);

        void updateDataPraise(UserEntity user);
    }

    interface Model extends IModel {
        /**
         * Returns a raw Observable, although UserService.getUserInfoHome emits
         * ResultData<UserEntity>.
         */
        Observable getUserInfo(UserHomeQo qo);

        /**
         * The only Model method with a flag beside its query; UserService has separate addFollow
         * and cancelFollow endpoints for the same AddFollowQo.
         */
        Observable<ResultData> addFollow(boolean isAdd, AddFollowQo qo);

        Observable isPingbi(UserPingbiQo qo);

        Observable addFriendAuto(UseraddFriendAutoQo qo);

    }
}
