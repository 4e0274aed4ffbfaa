/*
 * MVP contract for the timetable: the model fetches a CourseDateEntity for a week number and a
 * type string, and the view is refreshed with that entity.
 */
package com.torremex.app.modules.dancestudio.contract;

import android.app.Activity;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.dancestudio.entity.CourseDateEntity;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface TimetableContract {

    interface View extends IView {
        Activity getActivity();

        void updateData(CourseDateEntity entity);

    }

    interface Model extends IModel {

        Observable<ResultData<CourseDateEntity>> getData(Integer num,String type);
    }
}
