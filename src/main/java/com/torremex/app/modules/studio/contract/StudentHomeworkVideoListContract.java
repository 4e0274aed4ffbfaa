/*
 * Pairs a view that takes pages of VideoEntity items, with an isLoadMore flag, with a model whose
 * getData turns a HomeworkVideoListQo into an Observable of those pages. Only the query type
 * differs from the course-video contract.
 */
package com.torremex.app.modules.studio.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.app.modules.studio.entity.qo.HomeworkVideoListQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface StudentHomeworkVideoListContract {

    interface View extends IView {


        Activity getActivity();


        /**
         *  设置列表
         * @param entity
         */
        void updateData(boolean isLoadMore,PageData<VideoEntity> entity);
    }

    interface Model extends IModel {

        Observable<PageData<VideoEntity>> getData(HomeworkVideoListQo qo);
    }

}
