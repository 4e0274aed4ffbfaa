/*
 * getMonthList takes no query and yields a page of MonthEntity for updateMonthList. getWeekList
 * takes a TimetableQo and yields a page of WeekEntity for updateWeekList.
 */
package com.torremex.app.modules.studio.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.studio.entity.MonthEntity;
import com.torremex.app.modules.studio.entity.WeekEntity;
import com.torremex.app.modules.studio.entity.qo.TimetableQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface TimetableContract {

    interface View extends IView {


        Activity getActivity();


        /**
         *  设置列表
         * @param entity
         */
        void updateMonthList(PageData<MonthEntity> entity);
        /**
         *  设置列表
         * @param entity
         */
        void updateWeekList(PageData<WeekEntity> entity);

    }

    interface Model extends IModel {

        Observable<PageData<MonthEntity>> getMonthList();

        /**
         * Only the week fetch takes a parameter, so any week selection must travel in the
         * TimetableQo. The timetable list contract shares this query type.
         */
        Observable<PageData<WeekEntity>> getWeekList(TimetableQo qo);
    }

}
