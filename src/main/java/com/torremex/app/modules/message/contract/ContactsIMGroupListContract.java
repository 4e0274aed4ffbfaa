package com.torremex.app.modules.message.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.message.entity.ContactsIMGroupEntity;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface ContactsIMGroupListContract {
    interface View extends IView {
        Activity getActivity();

        void updateData(PageData<ContactsIMGroupEntity> data);

        void noData();
    }

    interface Model extends IModel {
        /**
         * Takes no query object, because the group list request sends no body.
         */
        Observable<PageData<ContactsIMGroupEntity>> getData();
    }
}
