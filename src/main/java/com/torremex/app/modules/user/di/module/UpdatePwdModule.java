/*
 * Dagger module that binds the given UpdatePwdContract.View, and binds UpdatePwdModel as
 * UpdatePwdContract.Model, both under ActivityScope.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.UpdatePwdContract;
import com.torremex.app.modules.user.model.UpdatePwdModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class UpdatePwdModule {
    private UpdatePwdContract.View view;

    public UpdatePwdModule(UpdatePwdContract.View view) {
        this.view = view;
    }

    /**
     * ActivityScope makes a component of that scope reuse one result for each of these bindings.
     */
    @ActivityScope
    @Provides
    UpdatePwdContract.View provideUserView() {
        return view;
    }

    @ActivityScope
    @Provides
    UpdatePwdContract.Model provideUserModel(UpdatePwdModel model) {
        return model;
    }
}
