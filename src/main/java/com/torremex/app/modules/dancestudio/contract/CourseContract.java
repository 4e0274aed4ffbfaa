/*
 * MVP contract for course videos: the model queries a page of videos with a VideoListQo, and the
 * view is handed the resulting PageData.
 */
package com.torremex.app.modules.dancestudio.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.dancestudio.entity.VideoEntity;
import com.torremex.app.modules.dancestudio.entity.VideoListQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface CourseContract {

    interface View extends IView {
        Activity getActivity();

        void updateData(PageData<VideoEntity> entity);

    }

    interface Model extends IModel {
        /**
         * The view takes PageData while this returns ResultData, so the caller must unwrap it.
         */
        Observable<ResultData<PageData<VideoEntity>>> getData(VideoListQo videoListQo);
    }
}
