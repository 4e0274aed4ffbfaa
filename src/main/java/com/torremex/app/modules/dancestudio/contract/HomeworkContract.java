/*
 * MVP contract for the homework video list, with a VideoListQo query on the model side and a
 * PageData of videos for the view.
 */
package com.torremex.app.modules.dancestudio.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.dancestudio.entity.VideoEntity;
import com.torremex.app.modules.dancestudio.entity.VideoListQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface HomeworkContract {

    interface View extends IView {
        Activity getActivity();

        void updateData(PageData<VideoEntity> entity);

    }

    interface Model extends IModel {

        /**
         * Raw Observable, so the compiler does not check its element type.
         */
        Observable getData(VideoListQo videoListQo);
    }
}
