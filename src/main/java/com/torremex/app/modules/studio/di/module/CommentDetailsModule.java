/*
 * Supplies the CommentDetails view held since construction and a CommentDetailsModel, each typed
 * as its contract interface and bound under ActivityScope.
 */
package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.CommentDetailsContract;
import com.torremex.app.modules.studio.model.CommentDetailsModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Hands the CommentDetails screen's view and CommentDetailsModel to the component as the contract types.
 */
@dagger.Module
public class CommentDetailsModule {
    private CommentDetailsContract.View view;

    public CommentDetailsModule(CommentDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommentDetailsContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommentDetailsContract.Model provideUserModel(CommentDetailsModel model) {
        return model;
    }
}
