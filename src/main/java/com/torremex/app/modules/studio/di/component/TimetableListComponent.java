package com.torremex.app.modules.studio.di.component;

import com.torremex.app.modules.studio.di.module.TimetableListModule;
import com.torremex.app.modules.studio.ui.fragment.TimetableListFragment;
import com.torremex.app.modules.studio.ui.fragment.TimetableListTeacherUserFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.FragmentScope;

import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link TimetableListModule} 中提供的依赖项注入到 {@link TimetableListFragment}
 * <p>
 * You can search "timetableList" to show you your {@link TimetableListModule} & {@link TimetableListFragment}
 * Dagger2 will generate all of the factory pattern codes
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = TimetableListModule.class)
public interface TimetableListComponent {
    /**
     * Both fragments take the same presenter type. Within one component instance they share one
     * presenter, and separate instances give separate ones.
     */
    void inject(TimetableListFragment fragment);

    /**
     * Bound exactly like TimetableListFragment, through TimetableListModule.
     */
    void inject(TimetableListTeacherUserFragment fragment);

}
