/*
 * FragmentScope Dagger component that injects UserLikeListFragment using UserLikeListModule and
 * AppComponent. FragmentScope bindings live as long as the component instance that the fragment
 * builds.
 */
package com.torremex.app.modules.user.di.component;

import com.torremex.app.modules.user.di.module.UserLikeListModule;
import com.torremex.app.modules.user.ui.fragment.UserLikeListFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = UserLikeListModule.class)
public interface UserLikeListComponent {
    void inject(UserLikeListFragment fragment);
}
