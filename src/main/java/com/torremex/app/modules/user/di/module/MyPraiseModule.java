/*
 * Dagger module that binds MyPraiseContract.View to the constructor's view and
 * MyPraiseContract.Model to MyPraiseListModel. Both are held once per ActivityScope component.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.MyPraiseContract;
import com.torremex.app.modules.user.model.MyPraiseListModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MyPraiseModule {
    private MyPraiseContract.View view;

    public MyPraiseModule(MyPraiseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyPraiseContract.View provideUserView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    MyPraiseContract.Model provideUserModel(MyPraiseListModel model) {
        return model;
    }
}
