/*
 * Dagger module that binds UserLoginContract.View to the constructor's instance and
 * UserLoginContract.Model to LoginModel. Both are held once per ActivityScope component.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.UserLoginContract;
import com.torremex.app.modules.user.model.LoginModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LoginModule {
    private UserLoginContract.View view;

    public LoginModule(UserLoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserLoginContract.View provideUserView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    UserLoginContract.Model provideUserModel(LoginModel model) {
        return model;
    }
}
