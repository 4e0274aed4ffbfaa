/*
 * Dagger module that binds ForgetPwdContract.View to the instance passed to its constructor and
 * ForgetPwdContract.Model to ForgetPwdModel. Both are cached once per ActivityScope component.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.ForgetPwdContract;
import com.torremex.app.modules.user.model.ForgetPwdModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ForgetPwdModule {
    private ForgetPwdContract.View view;

    public ForgetPwdModule(ForgetPwdContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ForgetPwdContract.View provideUserView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ForgetPwdContract.Model provideUserModel(ForgetPwdModel model) {
        return model;
    }
}
