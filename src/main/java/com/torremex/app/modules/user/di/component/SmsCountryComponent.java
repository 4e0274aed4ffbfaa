/*
 * Activity-scoped Dagger component that injects SmsCountryActivity. Its view and model come from
 * SmsCountryModule and are held once per component instance; the rest comes from AppComponent.
 */
package com.torremex.app.modules.user.di.component;

import com.torremex.app.modules.user.di.module.SmsCountryModule;
import com.torremex.app.modules.user.ui.activity.SmsCountryActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SmsCountryModule.class)
public interface SmsCountryComponent {
    void inject(SmsCountryActivity activity);
}
