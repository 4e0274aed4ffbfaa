package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.UserContract;
import com.torremex.app.modules.user.model.UserModel;
import com.torremex.core.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class UserModule {
    /**
     * The view given here is returned for every request, so one module instance serves one
     * fragment.
     */
    private UserContract.View view;

    public UserModule(UserContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    UserContract.View provideUserView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    UserContract.Model provideUserModel(UserModel model) {
        return model;
    }
}
