package com.torremex.app.modules.studio.di.component;

import com.torremex.app.modules.studio.di.module.TeacherDetailsModule;
import com.torremex.app.modules.studio.ui.activity.TeacherDetailsActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link TeacherDetailsModule} 中提供的依赖项注入到 {@link TeacherDetailsActivity}
 * <p>
 * You can search "teacherDetails" to show you your {@link TeacherDetailsModule} & {@link TeacherDetailsActivity}
 * Dagger2 will generate all of the factory pattern codes
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = TeacherDetailsModule.class)
public interface TeacherDetailsComponent {
    /**
     * Sets TeacherDetailsActivity's injectable fields. Scoped objects are shared only within one
     * component instance.
     */
    void inject(TeacherDetailsActivity activity);

}
