package com.torremex.app.modules.studio.di.component;

import com.torremex.app.modules.studio.di.module.StudentHomeworkVideoListModule;
import com.torremex.app.modules.studio.ui.activity.StudentDetailsActivity;
import com.torremex.app.modules.studio.ui.fragment.StudentHomeworkVideoListFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link StudentHomeworkVideoListModule} 中提供的依赖项注入到 {@link StudentHomeworkVideoListFragment}
 * <p>
 * You can search "studentHomeworkVideoList" to show you your {@link StudentHomeworkVideoListModule} & {@link StudentHomeworkVideoListFragment}
 * Dagger2 will generate all of the factory pattern codes
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = StudentHomeworkVideoListModule.class)
public interface StudentHomeworkVideoListComponent {
    /**
     * One component serves two targets. Injecting both through the same instance gives them one
     * presenter, while separate instances give separate presenters.
     */
    void inject(StudentHomeworkVideoListFragment fragment);

    /**
     * The activity receives the same presenter type as the fragment above.
     */
    void inject(StudentDetailsActivity activity);

}
