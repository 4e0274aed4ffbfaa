package com.torremex.app.modules.studio.di.component;

import com.torremex.app.modules.studio.di.module.PriavteEductionTimetableRecordListModule;
import com.torremex.app.modules.studio.ui.fragment.PriavteEductionTimetableRecordListFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

/**
 * ================================================
 * {@link Component} 将 {@link PriavteEductionTimetableRecordListModule} 中提供的依赖项注入到 {@link PriavteEductionTimetableRecordListFragment}
 * <p>
 * You can search "priavteEductionTimetableRecordList" to show you your {@link PriavteEductionTimetableRecordListModule} & {@link PriavteEductionTimetableRecordListFragment}
 * Dagger2 will generate all of the factory pattern codes
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PriavteEductionTimetableRecordListModule.class)
public interface PriavteEductionTimetableRecordListComponent {
    /**
     * The target is a fragment, but the component carries ActivityScope. Scoped bindings still
     * last exactly as long as this component instance, so build it once per fragment.
     */
    void inject(PriavteEductionTimetableRecordListFragment fragment);

}
