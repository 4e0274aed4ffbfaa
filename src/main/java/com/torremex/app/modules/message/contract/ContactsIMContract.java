package com.torremex.app.modules.message.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.message.entity.ContactsIMEntity;
import com.torremex.app.modules.message.entity.createGroupEntity;
import com.torremex.app.modules.message.entity.qo.ContactsIMQo;
import com.torremex.app.modules.message.entity.qo.JoinGroupQo;
import com.torremex.app.modules.message.entity.qo.createGroupQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

/**
 * Contract for the IM contact picker. Its model both creates groups and adds users to existing
 * ones.
 */
public interface ContactsIMContract {
    interface View extends IView {
        Activity getActivity();

        void updateData(PageData<ContactsIMEntity> data);

        void noData();

        void addSuccess();

        void joinError();

        void joinSuccess();
    }

    /**
     * addGroup returns the created group entity, while joinGroup returns only a result status.
     */
    interface Model extends IModel {
        Observable<PageData<ContactsIMEntity>> getData(ContactsIMQo qo);

        Observable<ResultData<createGroupEntity>> addGroup(createGroupQo qo);

        Observable<ResultData> joinGroup(JoinGroupQo qo);
    }
}
