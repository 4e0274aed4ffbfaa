/*
 * Declares a fragment-scoped graph that injects a DanceRoomFragment; HomeModule's FragmentScope
 * bindings match this scope, and other needs come from AppComponent.
 */
package com.torremex.app.modules.dancestudio.di.component;

import com.torremex.app.modules.dancestudio.di.module.HomeModule;
import com.torremex.app.modules.dancestudio.ui.fragment.DanceRoomFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface DanceRoomComponent {
    void inject(DanceRoomFragment fragment);
}
