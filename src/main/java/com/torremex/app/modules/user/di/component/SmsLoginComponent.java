/*
 * Activity-scoped Dagger component that injects SmsLoginActivity from SmsLoginModule and
 * AppComponent. SmsLoginModule's provide methods are unscoped, so they run again on each request
 * instead of being cached.
 */
package com.torremex.app.modules.user.di.component;

import com.torremex.app.modules.user.di.module.SmsLoginModule;
import com.torremex.app.modules.user.ui.activity.SmsLoginActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SmsLoginModule.class)
public interface SmsLoginComponent {
    void inject(SmsLoginActivity activity);
}
