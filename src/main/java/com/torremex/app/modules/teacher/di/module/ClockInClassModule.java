/*
 * Binds the ClockInSelectClassContract view and Model under FragmentScope, so a fragment-scoped
 * component hands out the same instance of each. It provides no RxPermissions binding.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.ClockInSelectClassContract;
import com.torremex.app.modules.teacher.model.ClockInSelectClassModel;
import com.torremex.core.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ClockInClassModule {
    private ClockInSelectClassContract.View view;

    /**
     * 构建Module时,将View的实现类传进来,由本Module提供
     */
    public ClockInClassModule(ClockInSelectClassContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ClockInSelectClassContract.View provideUserView() {
        return this.view;
    }

    /**
     * The concrete ClockInSelectClassModel comes from Dagger and is returned unchanged under the
     * Model interface.
     */
    @FragmentScope
    @Provides
    ClockInSelectClassContract.Model provideUserModel(ClockInSelectClassModel model) {
        return model;
    }

}
