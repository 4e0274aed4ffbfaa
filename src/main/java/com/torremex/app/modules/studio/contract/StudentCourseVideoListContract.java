/*
 * Pairs a view that receives pages of VideoEntity items, with an isLoadMore flag, with a model
 * whose getData turns a CourseVideoListQo into an Observable of those pages. It matches the
 * homework-video contract except for the query type.
 */
package com.torremex.app.modules.studio.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.app.modules.studio.entity.qo.CourseVideoListQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface StudentCourseVideoListContract {

    interface View extends IView {


        Activity getActivity();


        /**
         *  设置列表
         * @param entity
         */
        void updateData(boolean isLoadMore,PageData<VideoEntity> entity);
    }

    interface Model extends IModel {

        Observable<PageData<VideoEntity>> getData(CourseVideoListQo qo);
    }

}
