/*
 * Links a classroom confirmation screen: the Model lists classrooms for a CompanyIdQo and submits
 * a pass or a reject, and the View receives the page and one success call per action.
 */
package com.torremex.app.modules.teacher.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.message.entity.qo.CompanyIdQo;
import com.torremex.app.modules.teacher.entity.TeacherClassRoomEntity;
import com.torremex.app.modules.teacher.entity.qo.TeacherPassQo;
import com.torremex.app.modules.teacher.entity.qo.TeacherRejectQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface TeacherPrvateEductionConfirmContract {
    //对于经常使用的关于UI的方法可以定义到TeacherPrvateEductionConfirmContract.View中，在Activity中实现
    interface View extends IView {
        void updateData(PageData<TeacherClassRoomEntity> pageData);

        /**
         * Neither passSuccess nor rejectSuccess names the item acted on, so the View must track
         * which classroom it submitted.
         */
        void passSuccess();

        void rejectSuccess();

        Activity getActivity();

    }
    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * The query carries a company id; the result is a PageData of TeacherClassRoomEntity,
         * shown by updateData.
         */
        Observable<PageData<TeacherClassRoomEntity>> classroomList(CompanyIdQo companyId);
        Observable<ResultData> pass(TeacherPassQo o);
        Observable<ResultData> reject(TeacherRejectQo o);
    }
}
