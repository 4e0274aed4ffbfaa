/*
 * Tells Dagger how to supply the friends-circle View and Model for a fragment-scoped component.
 * The View comes from the instance passed to the constructor, and the Model is bound to
 * CircleOfFriendsModel, which Dagger builds itself.
 */
package com.torremex.app.modules.circleoffriends.di.module;

import com.torremex.app.modules.circleoffriends.contract.CircleOfFriendsContract;
import com.torremex.app.modules.circleoffriends.model.CircleOfFriendsModel;
import com.torremex.core.di.scope.FragmentScope;

import dagger.Provides;

/**
 * ================================================
 * 朋友圈
 * <p>
 * 提供 {@link CircleOfFriendsContract.View} 和 {@link CircleOfFriendsContract.Model} 的实现 {@link CircleOfFriendsModel}
 *
 * ================================================
 */
@dagger.Module
public class CircleOfFriendsModule {
    private CircleOfFriendsContract.View view;

    /**
     * 构建 CircleOfFriendsModule 时,将 View 的实现传入,以供 Dagger 注入
     */
    public CircleOfFriendsModule(CircleOfFriendsContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    CircleOfFriendsContract.View provideUserView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    CircleOfFriendsContract.Model provideUserModel(CircleOfFriendsModel model) {
        return model;
    }
}
