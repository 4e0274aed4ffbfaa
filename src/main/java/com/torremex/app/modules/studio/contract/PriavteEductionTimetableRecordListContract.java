/*
 * Declares a paged list of ScheduledListEntity items that can be cancelled. scheduledList returns
 * the page that feeds updateData, and cancelScheduled returns a ResultData.
 */
package com.torremex.app.modules.studio.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.entity.ScheduledListEntity;
import com.torremex.app.modules.studio.entity.qo.CancelScheduledQo;
import com.torremex.app.modules.studio.entity.qo.ScheduledListQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Body;

public interface PriavteEductionTimetableRecordListContract {

    interface View extends IView {

        Activity getActivity();


        /**
         *  设置列表
         * @param entity
         */
        void updateData(PageData<ScheduledListEntity> entity);

        /**
         *  取消成功
         * @param entity
         */
        void cancelSuccess(ScheduledListEntity entity);
    }

    interface Model extends IModel {

        Observable<PageData<ScheduledListEntity>> scheduledList(@Body ScheduledListQo qo);

        Observable<ResultData> cancelScheduled(CancelScheduledQo qo);
    }

}
