/*
 * Connects a clock-in history list: the Model emits one page of ClockInHistoryEntity per
 * ClockInHistoryQo, and the View receives pages with a refresh flag or an empty-state call.
 */
package com.torremex.app.modules.teacher.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.teacher.entity.ClockInHistoryEntity;
import com.torremex.app.modules.teacher.entity.qo.ClockInHistoryQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface ClockInHistoryContract {

    interface View extends IView {
        void updateHistoryList(PageData<ClockInHistoryEntity> data,boolean isRefresh);
        Activity getContext();

        /**
         * Separate from updateHistoryList, it lets the View show that nothing was found without
         * being given a page.
         */
        void noData();
    }

    interface Model extends IModel {
        Observable<PageData<ClockInHistoryEntity>> list(ClockInHistoryQo o);
    }
}
