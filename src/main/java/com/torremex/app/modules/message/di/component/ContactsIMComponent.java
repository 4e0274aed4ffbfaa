/*
 * Dagger component that injects ContactsIMActivity, pulling shared objects from AppComponent and
 * screen objects from ContactsIMModule.
 */
package com.torremex.app.modules.message.di.component;

import com.torremex.app.modules.message.di.module.ContactsIMModule;
import com.torremex.app.modules.message.ui.activity.ContactsIMActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = {ContactsIMModule.class})
public interface ContactsIMComponent {
    // Fills the activity's injected members; call it before they are read.
    void inject(ContactsIMActivity activity);
}
