/*
 * Defines the View and Model for a paged list of homework videos, where getData takes a
 * HomeworkVideoListQo and emits a page of VideoEntity.
 */
package com.torremex.app.modules.teacher.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.app.modules.studio.entity.qo.HomeworkVideoListQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface TeacherHomeworkListContract {
    //对于经常使用的关于UI的方法可以定义到TeacherHomeworkListContract.View中，在Activity中实现
    interface View extends IView {
        /**
         * videoId is passed along with the page and the refresh flag, so the View knows which
         * video the list relates to.
         */
        void updateData(String videoId,boolean isRefresh,PageData<VideoEntity> data);

        Activity getActivity();
    }
    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<PageData<VideoEntity>> getData(HomeworkVideoListQo o);
    }
}
