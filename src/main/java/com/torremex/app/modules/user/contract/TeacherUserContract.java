/*
 * Defines the teacher home MVP pair with the studio module's types: the Model fetches a PageData
 * of WeekEntity for a TimetableQo, and the View takes that page through updateWeekList.
 */
package com.torremex.app.modules.user.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.studio.entity.WeekEntity;
import com.torremex.app.modules.studio.entity.qo.TimetableQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

/**
 * usage:老师的首页个人中心
 */
public interface TeacherUserContract {
    interface View extends IView {
        Activity getActivity();

        void updateWeekList(PageData<WeekEntity> data);
    }

    interface Model extends IModel {
        Observable<PageData<WeekEntity>> getWeekList(TimetableQo qo);
    }
}
