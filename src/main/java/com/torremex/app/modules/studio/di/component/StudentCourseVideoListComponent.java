package com.torremex.app.modules.studio.di.component;

import com.torremex.app.modules.studio.di.module.StudentCourseVideoListModule;
import com.torremex.app.modules.studio.ui.fragment.StudentCourseVideoListFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link StudentCourseVideoListModule} 中提供的依赖项注入到 {@link StudentCourseVideoListFragment}
 * <p>
 * You can search "studentCourseVideoList" to show you your {@link StudentCourseVideoListModule} & {@link StudentCourseVideoListFragment}
 * Dagger2 will generate all of the factory pattern codes
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = StudentCourseVideoListModule.class)
public interface StudentCourseVideoListComponent {
    /**
     * Injects a fragment under ActivityScope. Scoped objects live as long as this component
     * instance, not the fragment.
     */
    void inject(StudentCourseVideoListFragment fragment);

}
