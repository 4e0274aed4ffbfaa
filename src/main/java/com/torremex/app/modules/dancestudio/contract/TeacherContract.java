/*
 * MVP contract for the teacher list: the model returns a ResultData-wrapped page of teachers for a
 * PageQo, and the view is given the PageData itself.
 */
package com.torremex.app.modules.dancestudio.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.dancestudio.entity.TeacherEntity;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface TeacherContract {

    interface View extends IView {
        Activity getActivity();

        void updateData(PageData<TeacherEntity> entity);

    }

    interface Model extends IModel {
        Observable<ResultData<PageData<TeacherEntity>>> getData(PageQo pageQo);
    }
}
