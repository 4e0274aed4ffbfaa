package com.torremex.app.modules.user.di.component;

import com.torremex.app.modules.user.di.module.UserModule;
import com.torremex.app.modules.user.ui.fragment.UserFragment;
import com.torremex.app.modules.user.ui.fragment.registe.RegisteUserFragment;
import com.torremex.app.modules.user.ui.fragment.student.StudentUserFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.FragmentScope;

import dagger.Component;

/**
 * Serves three fragment types. Build a separate instance per fragment, or FragmentScope bindings
 * would be shared between them.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = UserModule.class)
public interface UserComponent {
    void inject(StudentUserFragment fragment);
    void inject(RegisteUserFragment fragment);
    void inject(UserFragment fragment);
}
