/*
 * Fragment-scoped Dagger component that injects ContactsListFragment with AppComponent bindings
 * and the view and model from ContactsListModule.
 */
package com.torremex.app.modules.message.di.component;

import com.torremex.app.modules.message.di.module.ContactsListModule;
import com.torremex.app.modules.message.ui.fragment.ContactsListFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = {ContactsListModule.class})
public interface ContactsListComponent {
    // Sets the fragment's injected members.
    void inject(ContactsListFragment fragment);
}
