/*
 * Defines a paged-list MVP pair for MyPraiseListEntity items: the Model fetches a page for a
 * PageQo, and the View takes the page along with an isRefresh flag.
 */
package com.torremex.app.modules.user.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.base.PageQo;
import com.torremex.app.modules.user.entity.MyPraiseListEntity;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

/**
 * usage:我的点赞
 */
public interface MyPraiseContract {
    interface View extends IView {
        Activity getActivity();

        /**
         * Same shape as MyCommentContract's updateData, with the flag first.
         */
        void updateData(boolean isRefresh,PageData<MyPraiseListEntity> data);
    }

    interface Model extends IModel {
        Observable<PageData<MyPraiseListEntity>> getData(PageQo qo);
    }
}
