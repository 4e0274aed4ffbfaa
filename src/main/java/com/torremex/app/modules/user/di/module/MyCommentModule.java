/*
 * Dagger module that binds MyCommentContract.View to the view given at construction and
 * MyCommentContract.Model to MyCommentListModel. Both are cached per ActivityScope component.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.MyCommentContract;
import com.torremex.app.modules.user.model.MyCommentListModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MyCommentModule {
    private MyCommentContract.View view;

    public MyCommentModule(MyCommentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyCommentContract.View provideUserView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    MyCommentContract.Model provideUserModel(MyCommentListModel model) {
        return model;
    }
}
