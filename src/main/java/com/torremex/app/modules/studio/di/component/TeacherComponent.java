package com.torremex.app.modules.studio.di.component;

import com.torremex.app.modules.studio.di.module.TeacherModule;
import com.torremex.app.modules.studio.ui.activity.TeacherActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link TeacherModule} 中提供的依赖项注入到 {@link TeacherActivity}
 * <p>
 * You can search "teacher" to show you your {@link TeacherModule} & {@link TeacherActivity}
 * Dagger2 will generate all of the factory pattern codes
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = TeacherModule.class)
public interface TeacherComponent {
    /**
     * Sets TeacherActivity's injectable fields from TeacherModule and AppComponent. Call it before
     * those fields are read.
     */
    void inject(TeacherActivity activity);

}
