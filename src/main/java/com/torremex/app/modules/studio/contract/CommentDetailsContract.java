/*
 * Defines the view and model for a comment's detail screen. The model fetches paged ReplyListBean
 * replies and sends add-reply, report and delete requests, each as an Observable. The view
 * receives each reply page and has one success callback per write.
 */
package com.torremex.app.modules.studio.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.entity.CommentListEntity;
import com.torremex.app.modules.studio.entity.qo.AddReplyCommentQo;
import com.torremex.app.modules.studio.entity.qo.AddReportQo;
import com.torremex.app.modules.studio.entity.qo.CommentReplyQo;
import com.torremex.app.modules.user.entity.qo.DelMyCommentQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

/**
 *  评论详情
 */
public interface CommentDetailsContract {

    interface View extends IView {


        Activity getActivity();


        /**
         *  设置列表
         * @param entity
         */
        void updateData(boolean isLoadMore, PageData<CommentListEntity.ReplyListBean> entity);

        void addReplySuccess();

        void addReportSuccess();

        /**
         * There are two delete callbacks but only one model del method: delSuccess carries an int
         * index, while delCommentSuccess takes no arguments.
         */
        void delSuccess(int index);

        void delCommentSuccess();
    }

    interface Model extends IModel {

        Observable<PageData<CommentListEntity.ReplyListBean>> getReplyList(CommentReplyQo qo);

        Observable<ResultData> addReplyComment(AddReplyCommentQo params);

        Observable<ResultData> addReport(AddReportQo params);

        Observable<ResultData> del(DelMyCommentQo params);

    }

}
