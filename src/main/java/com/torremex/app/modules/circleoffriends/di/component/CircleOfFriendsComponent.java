/*
 * One FragmentScope component, built from AppComponent and CircleOfFriendsModule, injects the feed
 * fragment plus the search and favorites activities. Its presenter binding is scoped, so targets
 * injected through the same component instance share one presenter; give each screen its own
 * component.
 */
package com.torremex.app.modules.circleoffriends.di.component;

import com.torremex.app.modules.circleoffriends.di.module.CircleOfFriendsModule;
import com.torremex.app.modules.circleoffriends.ui.activity.CircleOfFriendsFavoritActivity;
import com.torremex.app.modules.circleoffriends.ui.activity.CircleOfFriendsSearchActivity;
import com.torremex.app.modules.circleoffriends.ui.fragment.CircleOfFriendsFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.FragmentScope;

import dagger.Component;

/**
 * CircleOfFriendsModule , 此模块可以给 CircleOfFriendsPresenter 提供CircleOfFriendsModel、CircleOfFriendsContract.View的实例
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = CircleOfFriendsModule.class)
public interface CircleOfFriendsComponent {
    /**
     * Each inject fills the target's presenter field from the component's single scoped presenter.
     */
    void inject(CircleOfFriendsFragment fragment);
    void inject(CircleOfFriendsSearchActivity activity);
    void inject(CircleOfFriendsFavoritActivity activity);
}
