/*
 * Activity-scoped Dagger component for teacher recordings. It depends on AppComponent for app-wide
 * bindings and uses StudioModule's view and model bindings to inject either a StudioActivity or a
 * StudioFragment.
 */
package com.torremex.app.modules.find.di.component;

import com.torremex.app.modules.find.di.module.StudioModule;
import com.torremex.app.modules.find.ui.activity.StudioActivity;
import com.torremex.app.modules.find.ui.fragment.StudioFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

/**
 *
 * <p>描述：教师录播</p>
 */
@ActivityScope
@Component(modules = StudioModule.class, dependencies = AppComponent.class)
public interface StudioComponent {
    void inject(StudioActivity activity);
    void inject(StudioFragment activity);
}
