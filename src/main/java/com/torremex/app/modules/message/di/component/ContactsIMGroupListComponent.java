/*
 * Dagger component that injects ContactsIMGroupListFragment using AppComponent plus
 * ContactsIMGroupListModule; its builder must be given the module because the module has no
 * no-argument constructor.
 */
package com.torremex.app.modules.message.di.component;

import com.torremex.app.modules.message.di.module.ContactsIMGroupListModule;
import com.torremex.app.modules.message.ui.fragment.ContactsIMGroupListFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = {ContactsIMGroupListModule.class})
public interface ContactsIMGroupListComponent {
    // Populates the fragment's injected fields.
    void inject(ContactsIMGroupListFragment fragment);
}
