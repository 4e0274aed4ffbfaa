/*
 * Ties a today's clock-in view to its Model: list sends a ClockInTodayQo and emits ResultData of
 * ClockInTodayEntity.
 */
package com.torremex.app.modules.teacher.contract;

import android.app.Activity;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.entity.ClockInTodayEntity;
import com.torremex.app.modules.teacher.entity.qo.ClockInTodayQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface ClockInTodayContract {
    //对于经常使用的关于UI的方法可以定义到ClockInTodayContract.View中，在Activity中实现
    interface View extends IView {
        /**
         * Unlike most contracts here, the View gets the ResultData wrapper itself rather than the
         * bare entity.
         */
        void updateData(ResultData<ClockInTodayEntity> data);

        Activity getContext();

        /**
         * Called when there is nothing to show, with no data attached.
         */
        void noData();
    }
    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<ResultData<ClockInTodayEntity>> list(ClockInTodayQo o);
    }
}
