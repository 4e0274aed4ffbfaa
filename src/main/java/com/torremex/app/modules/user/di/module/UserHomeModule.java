/*
 * Dagger module that binds the given UserHomeContract.View, and binds UserHomeModel as
 * UserHomeContract.Model, each under ActivityScope so a scoped component reuses one result per
 * binding.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.UserHomeContract;
import com.torremex.app.modules.user.model.UserHomeModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class UserHomeModule {
    /**
     * Set by the constructor and returned unchanged by provideUserHomeView.
     */
    private UserHomeContract.View view;

    public UserHomeModule(UserHomeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserHomeContract.View provideUserHomeView() {
        return view;
    }

    @ActivityScope
    @Provides
    UserHomeContract.Model provideUserHomeModel(UserHomeModel model) {
        return model;
    }
}
