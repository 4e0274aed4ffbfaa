/*
 * Defines a list MVP pair built on MyTaocanListEntity: the Model fetches a PageData for a
 * MyTaocanListQo, the types UserService.getTaocan uses, and the View takes the page without a
 * refresh flag.
 */
package com.torremex.app.modules.user.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.user.entity.MyTaocanListEntity;
import com.torremex.app.modules.user.entity.qo.MyTaocanListQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

/**
 * usage:学生课程表
 */
public interface StudentTimetableListContract {
    interface View extends IView {
        Activity getActivity();

        void updateData(PageData<MyTaocanListEntity> data);
    }

    interface Model extends IModel {
        Observable<PageData<MyTaocanListEntity>> getData(MyTaocanListQo qo);
    }
}
