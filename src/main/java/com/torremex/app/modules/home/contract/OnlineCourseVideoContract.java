/*
 * Defines the MVP pair for the online course video screen. The Model offers four Observable calls,
 * for reporting, praising, loading the section list and loading a video. The View receives the
 * section page and the video result.
 */
package com.torremex.app.modules.home.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.home.entity.SectionEntity;
import com.torremex.app.modules.home.entity.qo.SectionQo;
import com.torremex.app.modules.studio.entity.VideoEntity;
import com.torremex.app.modules.studio.entity.qo.AddReportQo;
import com.torremex.app.modules.studio.entity.qo.PraiseClickQo;
import com.torremex.app.modules.studio.entity.qo.VideoQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface OnlineCourseVideoContract {

    interface View extends IView {

        Activity getActivity();

        void updateSectionList(PageData<SectionEntity> data);

        void updateVideo(ResultData<VideoEntity> data);

    }

    interface Model extends IModel {

        /**
         * addReport and praise return ResultData with no type argument, so callers get no typed
         * payload from these responses.
         */
        Observable<ResultData> addReport(AddReportQo qo);

        Observable<ResultData> praise(PraiseClickQo qo);

        Observable<PageData<SectionEntity>> getSectionList(SectionQo qo);

        Observable<ResultData<VideoEntity>> getVideo(VideoQo qo);
    }
}
