/*
 * Defines the contract for the detail screen of a single post. The Model loads the post and its
 * paged comments, and it praises, comments, reports, and deletes either the post or a comment,
 * each as an RxJava Observable. The View receives each outcome as a callback; most carry no data,
 * so the view refreshes or closes itself.
 */
package com.torremex.app.modules.circleoffriends.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.circleoffriends.entity.DynamicEntity;
import com.torremex.app.modules.circleoffriends.entity.qo.DynamicDelQo;
import com.torremex.app.modules.circleoffriends.entity.qo.DynamicQo;
import com.torremex.app.modules.studio.entity.CommentListEntity;
import com.torremex.app.modules.studio.entity.qo.AddCommentQo;
import com.torremex.app.modules.studio.entity.qo.AddReportQo;
import com.torremex.app.modules.studio.entity.qo.CommentQo;
import com.torremex.app.modules.studio.entity.qo.PraiseClickQo;
import com.torremex.app.modules.user.entity.qo.DelMyCommentQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface DynamicDetailsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();
        /**
         * Receives the whole ResultData wrapper rather than the entity, so the view must unwrap it
         * and handle that envelope itself.
         */
        void updateDynamicData(ResultData<DynamicEntity> result);
        //评论列表
        void updateCommentListData(boolean hasData, PageData<CommentListEntity> data);
        /**
         * Carries no payload, so this callback does not return the new comment to the view.
         */
        void addSuccess();
        /**
         * Like addSuccess, this only signals success and does not say whether the post is now
         * praised or unpraised.
         */
        void praiseSuccess();
        //删除动态成功
        void delSuccess();
        /**
         * Identifies the removed comment by list position, so that position must still match the
         * row when the callback arrives.
         */
        void delCommentSuccess(int position);
    }
    //必须要Model层实现Model接口,并在其中实现相应的方法
    interface Model extends IModel {
        //获取动态详情
        Observable<ResultData<DynamicEntity>> getDynamic(DynamicQo qo);
        /**
         * Comments come back as a PageData, so the query decides which page is fetched.
         */
        Observable<PageData<CommentListEntity>> getCommentData(CommentQo qo);
        //点赞
        Observable<ResultData> praise(PraiseClickQo qo);
        /**
         * The result is a bare ResultData with no comment entity inside.
         */
        Observable<ResultData> addComment(AddCommentQo qo);
        //举报
        Observable<ResultData> addReport(AddReportQo qo);
        //删除动态
        Observable<ResultData> delDynamic(DynamicDelQo qo);
        //删除评论
        Observable<ResultData> delComment(DelMyCommentQo qo);
    }
}
