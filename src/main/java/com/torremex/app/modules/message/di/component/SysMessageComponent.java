/*
 * Fragment-scoped Dagger component that injects SysMessageFragment with AppComponent bindings plus
 * those of SysMessageModule.
 */
package com.torremex.app.modules.message.di.component;

import com.torremex.app.modules.message.di.module.SysMessageModule;
import com.torremex.app.modules.message.ui.fragment.SysMessageFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = {SysMessageModule.class})
public interface SysMessageComponent {
    // Fills the fragment's injected fields before they are read.
    void inject(SysMessageFragment fragment);
}
