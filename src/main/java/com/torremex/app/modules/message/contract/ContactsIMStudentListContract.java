package com.torremex.app.modules.message.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.message.entity.ContactsIMStudentEntity;
import com.torremex.app.modules.message.entity.ContactsListEntity;
import com.torremex.app.modules.message.entity.qo.ContactsIMQo;
import com.torremex.app.modules.user.entity.qo.AddFollowQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Body;

public interface ContactsIMStudentListContract {
    interface View extends IView {
        Activity getActivity();

        void updateData(PageData<ContactsIMStudentEntity> data);

        /**
         * Hands back a ContactsListEntity, even though this list holds ContactsIMStudentEntity
         * items.
         */
        void addFollowSuccess(boolean isAddFollow, ContactsListEntity data);

        void noData();
    }

    interface Model extends IModel {
        Observable<PageData<ContactsIMStudentEntity>> getData(@Body ContactsIMQo qo);

        /**
         * One method covers both follow states, chosen by isFollow, with the same AddFollowQo.
         */
        Observable<ResultData> addFollow(boolean isFollow, AddFollowQo qo);
    }
}
