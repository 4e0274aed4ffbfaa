/*
 * Dagger module that returns the UserLikeListContract.View given at construction and binds
 * UserLikeListModel as the UserLikeListContract.Model, so a component using it can inject both
 * types.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.UserLikeListContract;
import com.torremex.app.modules.user.model.UserLikeListModel;

import dagger.Provides;

@dagger.Module
public class UserLikeListModule {
    /**
     * Assigned once in the constructor; the view provider returns it unchanged.
     */
    private UserLikeListContract.View view;

    /**
     * 构建UserLikeListModule时,将UserLikeListContract.View传入
     *
     * @param view
     */
    public UserLikeListModule(UserLikeListContract.View view) {
        this.view = view;
    }

    @Provides
    UserLikeListContract.View provideUserLikeListView() {
        return this.view;
    }

    @Provides
    UserLikeListContract.Model provideUserLikeListModel(UserLikeListModel model) {
        return model;
    }
}
