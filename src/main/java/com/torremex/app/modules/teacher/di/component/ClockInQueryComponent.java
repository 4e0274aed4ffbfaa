/*
 * Declares a fragment-scoped Dagger component that combines ClockInQueryModule with the app-wide
 * AppComponent and fills the injectable fields of a ClockInSelectQueryFragment.
 */
package com.torremex.app.modules.teacher.di.component;

import com.torremex.app.modules.teacher.di.module.ClockInQueryModule;
import com.torremex.app.modules.teacher.ui.fragment.ClockInSelectQueryFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = ClockInQueryModule.class, dependencies = AppComponent.class)
public interface ClockInQueryComponent {
    void inject(ClockInSelectQueryFragment fragment);
}
