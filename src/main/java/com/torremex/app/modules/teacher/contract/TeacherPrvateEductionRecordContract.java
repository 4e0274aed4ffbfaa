/*
 * Pairs the View and Model for a paged list of personal education reservations, fetched by
 * TeacherPersonalEducationReservationQo.
 */
package com.torremex.app.modules.teacher.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.teacher.entity.TeacherPersonalEducationReservationEntity;
import com.torremex.app.modules.teacher.entity.qo.TeacherPersonalEducationReservationQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Body;

public interface TeacherPrvateEductionRecordContract {
    //对于经常使用的关于UI的方法可以定义到TeacherPrvateEductionRecordContract.View中，在Activity中实现
    interface View extends IView {
        /**
         * The refresh flag comes first here, ahead of the page, unlike the list contracts that put
         * isRefresh last.
         */
        void updateData(boolean isRefresh, PageData<TeacherPersonalEducationReservationEntity> pageData);

        Activity getActivity();
    }
    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<PageData<TeacherPersonalEducationReservationEntity>> getReservationList(@Body TeacherPersonalEducationReservationQo qo);
    }
}
