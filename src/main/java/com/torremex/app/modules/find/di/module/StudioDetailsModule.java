/*
 * Dagger module for the recording details screen. It hands back the view given to its constructor
 * unchanged, and it exposes the injected StudioDetailsModel as the contract's Model type. Both
 * bindings are activity-scoped.
 */
package com.torremex.app.modules.find.di.module;

import com.torremex.app.modules.find.contract.StudioDetailsContract;
import com.torremex.app.modules.find.model.StudioDetailsModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 *
 * <p>描述：教师录播详情</p>
 */
@Module
public class StudioDetailsModule {
    private StudioDetailsContract.View view;

    /**
     * 构建StudioDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public StudioDetailsModule(StudioDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StudioDetailsContract.View provideUserView() {
        // Returns whatever was passed in, so a null view here reaches the generated factory's null
        // check.
        return this.view;
    }

    @ActivityScope
    @Provides
    StudioDetailsContract.Model provideUserModel(StudioDetailsModel model) {
        return model;
    }
}
