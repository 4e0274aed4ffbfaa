/*
 * Lists timetable entries from a TimetableQo as a page of TimetableEntity. It also exposes two
 * write calls, yueke and yuekeCancel, each returning a ResultData Observable that pairs with its
 * own view callback.
 */
package com.torremex.app.modules.studio.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.entity.TimetableEntity;
import com.torremex.app.modules.studio.entity.qo.TimetableQo;
import com.torremex.app.modules.studio.entity.qo.TimetableYueQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface TimetableListContract {

    interface View extends IView {


        Activity getActivity();


        /**
         *  设置列表
         * @param entity
         */
        void updateTimetableData(PageData<TimetableEntity> entity);

        void yuekeSuccess();

        void yuekeCancelSuccess();
    }

    interface Model extends IModel {

        Observable<PageData<TimetableEntity>> getTimetable(TimetableQo qo);

        /**
         * Both write calls take the same TimetableYueQo, so one query object type serves both
         * yueke and yuekeCancel.
         */
        Observable<ResultData> yueke(TimetableYueQo qo);

        Observable<ResultData> yuekeCancel(TimetableYueQo qo);

    }

}
