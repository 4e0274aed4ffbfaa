/*
 * Binds the ClockInHistoryContract view and Model under ActivityScope, so one component reuses a
 * single instance of each. No permissions helper is provided here.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.ClockInHistoryContract;
import com.torremex.app.modules.teacher.model.ClockInHistoryModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ClockInHistoryModule {
    private ClockInHistoryContract.View view;

    /**
     * 构建Module时,将View的实现类传进来,由本Module提供
     */
    public ClockInHistoryModule(ClockInHistoryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClockInHistoryContract.View provideUserView() {
        return this.view;
    }

    /**
     * Returns the Dagger-supplied ClockInHistoryModel unchanged as the contract's Model.
     */
    @ActivityScope
    @Provides
    ClockInHistoryContract.Model provideUserModel(ClockInHistoryModel model) {
        return model;
    }


}
