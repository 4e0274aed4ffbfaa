/*
 * FragmentScope Dagger component whose inject target is TeacherTimetableActivity. Any scoped
 * binding in TeacherUserModule must carry FragmentScope to match, and AppComponent supplies the
 * app-level dependencies.
 */
package com.torremex.app.modules.user.di.component;

import com.torremex.app.modules.user.di.module.TeacherUserModule;
import com.torremex.app.modules.user.ui.activity.TeacherTimetableActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = TeacherUserModule.class)
public interface TeacherUserComponent {
    void inject(TeacherTimetableActivity activity);
}
