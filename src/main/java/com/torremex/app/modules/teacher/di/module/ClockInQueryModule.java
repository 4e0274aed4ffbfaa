/*
 * Binds the ClockInSelectQueryContract view and Model under FragmentScope, so one fragment-scoped
 * component shares a single instance of each. No RxPermissions binding is offered.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.ClockInSelectQueryContract;
import com.torremex.app.modules.teacher.model.ClockInSelectQueryModel;
import com.torremex.core.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ClockInQueryModule {
    private ClockInSelectQueryContract.View view;

    /**
     * 构建Module时,将View的实现类传进来,由本Module提供
     */
    public ClockInQueryModule(ClockInSelectQueryContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ClockInSelectQueryContract.View provideUserView() {
        return this.view;
    }

    /**
     * Dagger builds the concrete ClockInSelectQueryModel, and this method returns it as-is under
     * the Model interface.
     */
    @FragmentScope
    @Provides
    ClockInSelectQueryContract.Model provideUserModel(ClockInSelectQueryModel model) {
        return model;
    }


}
