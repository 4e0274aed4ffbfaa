package com.torremex.app.modules.message.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.message.entity.FansListEntity;
import com.torremex.app.modules.message.entity.qo.FansListQo;
import com.torremex.app.modules.user.entity.qo.AddFollowQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface FansListContract {
    interface View extends IView {
        Activity getActivity();

        void updateData(boolean isRefresh, PageData<FansListEntity> data);

        /**
         * Unlike the contacts contracts, this callback carries no entity, only whether a follow
         * was added.
         */
        void addFollowSuccess(boolean isAddFollow);
    }

    interface Model extends IModel {
        Observable<PageData<FansListEntity>> getData(FansListQo qo);
        /**
         * One method covers both follow states, chosen by isAddFollow.
         */
        Observable<ResultData> addFollow(boolean isAddFollow, AddFollowQo qo);
    }
}
