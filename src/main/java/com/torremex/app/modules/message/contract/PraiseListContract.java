package com.torremex.app.modules.message.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.message.entity.PraiseListEntity;
import com.torremex.app.modules.message.entity.qo.FansListQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface PraiseListContract {
    interface View extends IView {
        Activity getActivity();

        void updateData(boolean isRefresh, PageData<PraiseListEntity> data);
    }

    interface Model extends IModel {
        /**
         * Reuses FansListQo, the same query type as the fans list request.
         */
        Observable<PageData<PraiseListEntity>> getData(FansListQo qo);
    }
}
