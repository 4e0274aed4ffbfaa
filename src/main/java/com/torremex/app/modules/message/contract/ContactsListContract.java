package com.torremex.app.modules.message.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.message.entity.ContactsListEntity;
import com.torremex.app.modules.message.entity.qo.ContactsListQo;
import com.torremex.app.modules.user.entity.qo.AddFollowQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface ContactsListContract {
    interface View extends IView {
        Activity getActivity();

        void updateData(boolean isRefresh, PageData<ContactsListEntity> data);

        /**
         * Passes the affected entity so the view can update that row.
         */
        void addFollowSuccess(boolean isAddFollow, ContactsListEntity data);
    }

    interface Model extends IModel {
        /**
         * One ContactsListQo serves every value of type, matching the several list endpoints that
         * take it.
         */
        Observable<PageData<ContactsListEntity>> getData(int type, ContactsListQo qo);
        Observable<ResultData> addFollow(boolean isFollow, AddFollowQo qo);
    }
}
