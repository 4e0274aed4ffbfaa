/*
 * Describes a paged comment list. The model loads PageData<CommentListEntity> from a CommentQo and
 * sends report, delete and praise requests, each as an Observable. The view takes each page with
 * an isLoadMore flag and has one success callback per write.
 */
package com.torremex.app.modules.studio.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.entity.CommentListEntity;
import com.torremex.app.modules.studio.entity.qo.AddReportQo;
import com.torremex.app.modules.studio.entity.qo.CommentQo;
import com.torremex.app.modules.studio.entity.qo.PraiseClickQo;
import com.torremex.app.modules.user.entity.qo.DelMyCommentQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

/**
 *  评论列表
 */
public interface CommentListContract {

    interface View extends IView {


        /**
         * This method is named getFragmentActivity, unlike the getActivity used by the other View
         * interfaces in this package, so implementers must supply this exact name.
         */
        Activity getFragmentActivity();


        /**
         *  设置列表
         * @param entity
         */
        void updateCommentListData(boolean isLoadMore ,PageData<CommentListEntity> entity);

        void delSuccess(int index);

        void praiseSuccess();

        void addReportSuccess();
    }

    interface Model extends IModel {

        Observable<PageData<CommentListEntity>> getData(CommentQo qo);

        Observable<ResultData> addReport(AddReportQo params);

        Observable<ResultData> del(DelMyCommentQo params);

        Observable<ResultData> praise(PraiseClickQo qo);

    }

}
