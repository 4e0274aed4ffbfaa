/*
 * Activity-scoped Dagger component that injects LoginActivity. It takes the view and model from
 * LoginModule and app-wide bindings from the AppComponent given at build time.
 */
package com.torremex.app.modules.user.di.component;

import com.torremex.app.modules.user.di.module.LoginModule;
import com.torremex.app.modules.user.ui.activity.LoginActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {
    void inject(LoginActivity activity);
}
