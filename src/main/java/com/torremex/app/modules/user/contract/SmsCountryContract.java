/*
 * Defines the country-code list MVP pair: the Model fetches the whole list with no query, the same
 * PageData<SmsCountryEntity> that UserService.smsCountry returns, and the View gets either the
 * data or noData.
 */
package com.torremex.app.modules.user.contract;

import android.app.Activity;

import com.torremex.app.base.PageData;
import com.torremex.app.modules.user.entity.SmsCountryEntity;
import com.torremex.core.mvp.IModel;
import com.torremex.core.mvp.IView;

import io.reactivex.Observable;

/**
 * usage:国际区号列表
 */
public interface SmsCountryContract {
    interface View extends IView {
        Activity getActivity();

        void updateData(PageData<SmsCountryEntity> data);

        void noData();
    }

    interface Model extends IModel {
        Observable<PageData<SmsCountryEntity>> getData();
    }
}
