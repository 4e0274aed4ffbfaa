/*
 * Activity-scoped Dagger component that injects UserHomeIMActivity. It takes bindings from
 * UserHomeModule and from the AppComponent given when the component is built.
 */
package com.torremex.app.modules.user.di.component;

import com.torremex.app.modules.user.di.module.UserHomeModule;
import com.torremex.app.modules.user.ui.activity.UserHomeIMActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserHomeModule.class)
public interface UserHomeComponent {
    void inject(UserHomeIMActivity activity);
}
