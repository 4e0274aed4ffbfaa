package com.torremex.app.modules.message.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.message.entity.NoticeListEntity;
import com.torremex.app.modules.message.entity.qo.ReadMessageQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface NoticeListContract {
    interface View extends IView {
        Activity getActivity();

        void updateData(boolean isRefresh, PageData<NoticeListEntity> data);

        void readSuccess();
    }

    /**
     * The model only marks notices read and declares no list request, though the view still
     * receives paged data.
     */
    interface Model extends IModel {

        Observable<ResultData> read(ReadMessageQo qo);
    }
}
