/*
 * Declares a fragment-scoped Dagger component that combines ClockInClassModule with the app-wide
 * AppComponent and fills the injectable fields of a ClockInSelectClassFragment.
 */
package com.torremex.app.modules.teacher.di.component;

import com.torremex.app.modules.teacher.di.module.ClockInClassModule;
import com.torremex.app.modules.teacher.ui.fragment.ClockInSelectClassFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = ClockInClassModule.class, dependencies = AppComponent.class)
public interface ClockInClassComponent {
    void inject(ClockInSelectClassFragment fragment);
}
