/*
 * Dagger component that injects ContactsIMStudentListFragment from AppComponent and
 * ContactsIMStudentListModule; the builder must be given the module because its constructor takes
 * a view.
 */
package com.torremex.app.modules.message.di.component;

import com.torremex.app.modules.message.di.module.ContactsIMStudentListModule;
import com.torremex.app.modules.message.ui.fragment.ContactsIMStudentListFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = {ContactsIMStudentListModule.class})
public interface ContactsIMStudentListComponent {
    // Call before the fragment reads its injected fields.
    void inject(ContactsIMStudentListFragment fragment);
}
