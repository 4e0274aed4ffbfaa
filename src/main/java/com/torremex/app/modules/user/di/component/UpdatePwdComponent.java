/*
 * ActivityScope Dagger component shared by SettingUpdatePwdActivity and UpdatePwdActivity, both
 * resolved from UpdatePwdModule plus AppComponent.
 */
package com.torremex.app.modules.user.di.component;

import com.torremex.app.modules.user.di.module.UpdatePwdModule;
import com.torremex.app.modules.user.ui.activity.SettingUpdatePwdActivity;
import com.torremex.app.modules.user.ui.activity.UpdatePwdActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UpdatePwdModule.class)
public interface UpdatePwdComponent {
    /**
     * Build one component instance per activity. A single instance used for both would hand them
     * the same ActivityScope objects.
     */
    void inject(SettingUpdatePwdActivity activity);
    void inject(UpdatePwdActivity activity);
}
