/*
 * Defines the like-list MVP pair, with query types from the studio and circleoffriends modules.
 * The Model pages through UserLikeListEntity items and sends praise, favorite, report and delete
 * requests, each emitting ResultData. The View receives pages with an isRefresh flag and gets the
 * affected entity back after a praise, favorite or delete.
 */
package com.torremex.app.modules.user.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.circleoffriends.entity.qo.DynamicDelQo;
import com.torremex.app.modules.studio.entity.qo.AddFavoriteQo;
import com.torremex.app.modules.studio.entity.qo.AddReportQo;
import com.torremex.app.modules.studio.entity.qo.PraiseClickQo;
import com.torremex.app.modules.user.entity.UserLikeListEntity;
import com.torremex.app.modules.user.entity.qo.UserLikeListQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

/**
 * usage:点赞列表
 */
public interface UserLikeListContract {
    interface View extends IView {
        Activity getActivity();

        /**
         * The flag comes after the page here, the reverse of MyCommentContract's order.
         */
        void updateData(PageData<UserLikeListEntity> data, boolean isRefresh);

        /**
         * type is an int passed with the entity; this interface does not restrict its values.
         */
        void praiseSuccess(UserLikeListEntity data, int type);

        void favoriteSuccess(UserLikeListEntity data);

        void delSuccess(UserLikeListEntity data);
    }

    interface Model extends IModel {
        Observable<PageData<UserLikeListEntity>> getData(UserLikeListQo qo);

        Observable<ResultData> praise(PraiseClickQo qo);

        Observable<ResultData> favorite(AddFavoriteQo qo);

        /**
         * addReport has no matching callback on the View.
         */
        Observable<ResultData> addReport(AddReportQo AddReportQo);

        Observable<ResultData> delDynamic(DynamicDelQo AddReportQo);
    }
}
