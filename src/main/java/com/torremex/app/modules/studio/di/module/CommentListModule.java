/*
 * Supplies the CommentList view fixed at construction and a CommentListModel, each retyped as its
 * contract interface and bound under FragmentScope.
 */
package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.CommentListContract;
import com.torremex.app.modules.studio.model.CommentListModel;
import com.torremex.core.di.scope.FragmentScope;

import dagger.Provides;

/**
 * Hands the CommentList screen's view and CommentListModel to the component as the contract types.
 */
@dagger.Module
public class CommentListModule {
    private CommentListContract.View view;

    public CommentListModule(CommentListContract.View view) {
        this.view = view;
    }

    /**
     * Uses FragmentScope, unlike the activity-scoped modules beside it, so Dagger accepts these
     * bindings only in a component that carries FragmentScope.
     */
    @FragmentScope
    @Provides
    CommentListContract.View provideUserView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    CommentListContract.Model provideUserModel(CommentListModel model) {
        return model;
    }
}
