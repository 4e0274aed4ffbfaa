package com.torremex.app.modules.message.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.modules.message.entity.MyCommentEntity;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface MyCommentListContract {
    interface View extends IView {
        Activity getActivity();

        void updateData(boolean isRefresh, PageData<MyCommentEntity> data);
    }

    interface Model extends IModel {
        /**
         * Takes the generic PageQo, matching getCommentList, which has no dedicated query type.
         */
        Observable<PageData<MyCommentEntity>> getData(PageQo qo);
    }
}
