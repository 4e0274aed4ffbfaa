/*
 * Defines the comment-list MVP pair: the Model loads pages with a PageQo and deletes one entry
 * with a DelMyCommentQo, and the View receives each page or an index for the removed entry.
 */
package com.torremex.app.modules.user.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.user.entity.MyCommentListEntity;
import com.torremex.app.modules.user.entity.qo.DelMyCommentQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

/**
 * usage:我的评论
 */
public interface MyCommentContract {
    interface View extends IView {
        Activity getActivity();

        void updateData(boolean isRefresh,PageData<MyCommentListEntity> data);

        /**
         * Receives an int index rather than the deleted entity, unlike UserLikeListContract's
         * delSuccess.
         */
        void delSuccess(int idx);
    }

    interface Model extends IModel {
        Observable<PageData<MyCommentListEntity>> getData(PageQo qo);

        Observable<ResultData> del(DelMyCommentQo qo);
    }
}
