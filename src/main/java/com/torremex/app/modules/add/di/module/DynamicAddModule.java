/*
 * Dagger module that keeps the activity's view and binds it, together with a DynamicAddModel, to
 * the contract's View and Model types.
 */
package com.torremex.app.modules.add.di.module;

import com.torremex.app.modules.add.contract.DynamicAddContract;
import com.torremex.app.modules.add.model.DynamicAddModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class DynamicAddModule {
    /**
     * Set only by the constructor; with no no-argument constructor, the component builder must be
     * handed a module instance.
     */
    private DynamicAddContract.View view;

    public DynamicAddModule(DynamicAddContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DynamicAddContract.View provideUserView() {
        return view;
    }

    @ActivityScope
    @Provides
    DynamicAddContract.Model provideUserModel(DynamicAddModel model) {
        return model;
    }

}
