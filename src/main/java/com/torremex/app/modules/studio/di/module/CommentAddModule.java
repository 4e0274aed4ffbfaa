/*
 * Supplies the CommentAdd view fixed at construction and a CommentAddModel, each retyped as its
 * contract interface under ActivityScope.
 */
package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.CommentAddContract;
import com.torremex.app.modules.studio.model.CommentAddModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Hands the CommentAdd screen's view and CommentAddModel to the component as the contract types.
 */
@dagger.Module
public class CommentAddModule {
    private CommentAddContract.View view;

    /**
     * The view is stored unchecked. A null here passes through provideUserView() and fails only
     * when the generated view factory's null check runs.
     */
    public CommentAddModule(CommentAddContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommentAddContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommentAddContract.Model provideUserModel(CommentAddModel model) {
        return model;
    }
}
