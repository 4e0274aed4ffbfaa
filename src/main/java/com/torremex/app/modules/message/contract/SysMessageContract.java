package com.torremex.app.modules.message.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.base.ResultData;
import com.torremex.app.modules.message.entity.PrivateNoteEntity;
import com.torremex.app.modules.message.entity.SysMessageEntity;
import com.torremex.app.modules.message.entity.qo.CompanyIdQo;
import com.torremex.app.modules.message.entity.qo.ReadMessageQo;
import com.torremex.app.modules.message.entity.qo.SysMessageQo;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

public interface SysMessageContract {
    interface View extends IView {
        Activity getActivity();

        void updateData(boolean isRefresh, PageData<SysMessageEntity> data);

        /**
         * This overload carries the private note; the paged overload carries notices.
         */
        void updateData(ResultData<PrivateNoteEntity> data);

        void readSuccess();
    }

    /**
     * Covers the paged notice list, the private note looked up by company, and marking messages
     * read.
     */
    interface Model extends IModel {
        Observable<PageData<SysMessageEntity>> getNoteListData(SysMessageQo qo);

        Observable<ResultData<PrivateNoteEntity>> getPrivateNote(CompanyIdQo qo);

        Observable<ResultData> read(ReadMessageQo qo);
    }
}
