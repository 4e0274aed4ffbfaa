/*
 * MVP contract for the student list: the model returns a ResultData-wrapped page of students for a
 * PageQo, and the view is given the PageData itself.
 */
package com.torremex.app.modules.dancestudio.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.studio.entity.StudentEntity;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface StudentContract {

    interface View extends IView {
        Activity getActivity();

        void updateData(PageData<StudentEntity> entity);

    }

    interface Model extends IModel {
        Observable<ResultData<PageData<StudentEntity>>> getData(PageQo pageQo);
    }
}
