/*
 * Dagger module that binds SmsCountryContract.View to the view passed to its constructor and
 * SmsCountryContract.Model to SmsCountryModel. Both are cached per ActivityScope component.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.SmsCountryContract;
import com.torremex.app.modules.user.model.SmsCountryModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SmsCountryModule {
    private SmsCountryContract.View view;

    /**
     * The view must not be null, because SmsCountryModule_ProvideSmsCountryViewFactory throws when
     * provideSmsCountryView returns null.
     */
    public SmsCountryModule(SmsCountryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SmsCountryContract.View provideSmsCountryView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SmsCountryContract.Model provideSmsCountryModel(SmsCountryModel model) {
        return model;
    }
}
