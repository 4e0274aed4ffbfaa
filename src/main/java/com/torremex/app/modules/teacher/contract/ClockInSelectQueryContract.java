/*
 * Links a lookup-then-clock-in flow: mobileQuery turns a ClockInMobileQueryQo into ResultData of
 * ClockInQueryEntity, mobileClockIn submits a StudentMobileCockInQo, and the View shows, clears or
 * reports results.
 */
package com.torremex.app.modules.teacher.contract;

import android.app.Activity;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.entity.ClockInQueryEntity;
import com.torremex.app.modules.teacher.entity.qo.ClockInMobileQueryQo;
import com.torremex.app.modules.teacher.entity.qo.StudentMobileCockInQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface ClockInSelectQueryContract {
    //对于经常使用的关于UI的方法可以定义到ClockInSelectQueryContract.View中，在Activity中实现
    interface View extends IView {
        /**
         * Receives the whole ResultData plus a type string, so the View decides how to show the
         * result based on that type.
         */
        void updateModelStudentList(ResultData<ClockInQueryEntity> data, String type);

        void studentClockInSuccess(String msg,String id);

        /**
         * Lets the View empty the student list on its own, apart from noData, which takes no list
         * state.
         */
        void clearModelStudentList();
        Activity getActivity();

        void noData();
    }
    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<ResultData<ClockInQueryEntity>> mobileQuery(ClockInMobileQueryQo o);

        Observable<ResultData> mobileClockIn(StudentMobileCockInQo o);
    }
}
