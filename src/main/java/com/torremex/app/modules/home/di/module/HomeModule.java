/*
 * Supplies the home screen's view and model to Dagger. The view is fixed when the module is
 * constructed, and the model parameter is supplied by the graph. Both bindings are
 * fragment-scoped, so each component gets one of each.
 */
package com.torremex.app.modules.home.di.module;

import com.torremex.app.modules.home.contract.HomeContract;
import com.torremex.app.modules.home.model.HomeModel;
import com.torremex.core.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class HomeModule {
    private HomeContract.View view;

    /**
     * 构建HomeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HomeModule(HomeContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    HomeContract.View provideUserView() {
        // Returns whatever the constructor received; a null view passes through here and is
        // rejected by the generated factory.
        return this.view;
    }

    @FragmentScope
    @Provides
    HomeContract.Model provideUserModel(HomeModel model) {
        // Binds the concrete HomeModel to the contract's Model type.
        return model;
    }
}
