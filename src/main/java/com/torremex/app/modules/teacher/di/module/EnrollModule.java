/*
 * Binds the EnrollContract view and Model under ActivityScope, so one component keeps a single
 * instance of each. There is no RxPermissions binding.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.EnrollContract;
import com.torremex.app.modules.teacher.model.EnrollModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class EnrollModule {
    private EnrollContract.View view;

    /**
     * 构建Module时,将View的实现类传进来,由本Module提供
     */
    public EnrollModule(EnrollContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EnrollContract.View provideUserView() {
        return this.view;
    }


    /**
     * Dagger builds the EnrollModel, and this method only exposes it under the Model interface.
     */
    @ActivityScope
    @Provides
    EnrollContract.Model provideUserModel(EnrollModel model) {
        return model;
    }
}
