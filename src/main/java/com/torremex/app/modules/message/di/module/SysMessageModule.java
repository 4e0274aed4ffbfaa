/*
 * Binds the system message screen: the View is the constructor argument, and the Model is the
 * injected SysMessageModel seen through its contract interface. Unlike the plain list modules
 * here, both provide methods carry the FragmentScope annotation.
 */
package com.torremex.app.modules.message.di.module;

import com.torremex.app.modules.message.contract.SysMessageContract;
import com.torremex.app.modules.message.model.SysMessageModel;
import com.torremex.core.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class SysMessageModule {
    private SysMessageContract.View view;

    /**
     * 构建SysMessageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SysMessageModule(SysMessageContract.View view) {
        // The view is stored as given and returned unchanged by provideUserView.
        this.view = view;
    }

    @FragmentScope
    @Provides
    SysMessageContract.View provideUserView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    SysMessageContract.Model provideUserModel(SysMessageModel model) {
        return model;
    }
}
