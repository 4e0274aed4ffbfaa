/*
 * Activity-scoped Dagger component for ForgetPwdActivity. ForgetPwdModule supplies its view and
 * model, AppComponent supplies app-level bindings, and ActivityScope bindings are held once per
 * component instance.
 */
package com.torremex.app.modules.user.di.component;

import com.torremex.app.modules.user.di.module.ForgetPwdModule;
import com.torremex.app.modules.user.ui.activity.ForgetPwdActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ForgetPwdModule.class)
public interface ForgetPwdComponent {
    void inject(ForgetPwdActivity activity);
}
