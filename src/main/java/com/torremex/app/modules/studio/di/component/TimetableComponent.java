package com.torremex.app.modules.studio.di.component;

import com.torremex.app.modules.studio.di.module.TimetableModule;
import com.torremex.app.modules.studio.ui.activity.PrvateEductionTimetableRecordActivity;
import com.torremex.app.modules.studio.ui.activity.TimetableActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link TimetableModule} 中提供的依赖项注入到 {@link TimetableActivity}
 * <p>
 * You can search "timetable" to show you your {@link TimetableModule} & {@link TimetableActivity}
 * Dagger2 will generate all of the factory pattern codes
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = TimetableModule.class)
public interface TimetableComponent {
    /**
     * Both activities here take the same presenter type. They share one presenter object only when
     * injected through the same component instance.
     */
    void inject(TimetableActivity activity);

    /**
     * Uses the same bindings as TimetableActivity.
     */
    void inject(PrvateEductionTimetableRecordActivity activity);

}
