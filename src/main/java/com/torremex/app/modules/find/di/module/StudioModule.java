package com.torremex.app.modules.find.di.module;

import com.torremex.app.modules.find.contract.StudioContract;
import com.torremex.app.modules.find.model.StudioModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 *
 * <p>描述：教师录播</p>
 */
@Module
public class StudioModule {
    private StudioContract.View view;

    /**
     * 构建StudioModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public StudioModule(StudioContract.View view) {
        // DaggerStudioComponent hands this view to the presenter through provideUserView.
        this.view = view;
    }

    @ActivityScope
    @Provides
    StudioContract.View provideUserView() {
        return this.view;
    }

    /**
     * Exposes StudioModel as the contract model, one per component.
     */
    @ActivityScope
    @Provides
    StudioContract.Model provideUserModel(StudioModel model) {
        return model;
    }
}
