/*
 * Declares the view and model sides for adding a comment on a video. The model exposes four calls,
 * each returning an Observable, and the view has one callback per outcome. The VideoEntity result
 * of getVideo matches the parameter of updateVideoData.
 */
package com.torremex.app.modules.studio.contract;

import android.app.Activity;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.app.modules.studio.entity.qo.AddCommentQo;
import com.torremex.app.modules.studio.entity.qo.AddReportQo;
import com.torremex.app.modules.studio.entity.qo.VideoQo;
import com.torremex.app.modules.user.entity.qo.AddFollowQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

/**
 *  评论添加
 */
public interface CommentAddContract {

    interface View extends IView {


        Activity getActivity();


        /**
         *  设置数据
         * @param entity
         */
        void updateVideoData(ResultData<VideoEntity> entity);

        void addFollowSuccess(boolean isFocus);

        void addSuccess();

        void addReportSuccess();

    }

    interface Model extends IModel {

        Observable<ResultData<VideoEntity>> getVideo(VideoQo params);

        /**
         * Unlike the other calls, this one takes a boolean flag as well as the query object, and
         * the matching view callback addFollowSuccess also receives a boolean.
         */
        Observable<ResultData> addFollow(boolean isFocusPerson, AddFollowQo folloqoinParams);

        Observable<ResultData> addComment(AddCommentQo qo);

        Observable<ResultData> addReport(AddReportQo params);
    }

}
