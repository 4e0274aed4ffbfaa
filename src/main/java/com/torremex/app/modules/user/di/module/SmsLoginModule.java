/*
 * Dagger module that binds SmsLoginContract.View to the constructor's instance and
 * SmsLoginContract.Model to SmsLoginModel. Neither provide method is scoped, so Dagger calls them
 * again for each request.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.SmsLoginContract;
import com.torremex.app.modules.user.model.SmsLoginModel;

import dagger.Provides;

@dagger.Module
public class SmsLoginModule {
    private SmsLoginContract.View view;

    /**
     * Pass a non-null view, because SmsLoginModule_ProvideSmsLoginViewFactory throws when
     * provideSmsLoginView returns null.
     */
    public SmsLoginModule(SmsLoginContract.View view) {
        this.view = view;
    }

    @Provides
    SmsLoginContract.View provideSmsLoginView() {
        return this.view;
    }


    @Provides
    SmsLoginContract.Model provideSmsLoginModel(SmsLoginModel model) {
        return model;
    }
}
