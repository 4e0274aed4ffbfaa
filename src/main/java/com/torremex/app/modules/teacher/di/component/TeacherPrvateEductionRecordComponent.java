/*
 * Declares a Dagger component under ActivityScope that injects a fragment,
 * TeacherPriavteEductionRecordListFragment, from TeacherPrvateEductionRecordModule and
 * AppComponent.
 */
package com.torremex.app.modules.teacher.di.component;

import com.torremex.app.modules.teacher.di.module.TeacherPrvateEductionRecordModule;
import com.torremex.app.modules.teacher.ui.fragment.TeacherPriavteEductionRecordListFragment;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TeacherPrvateEductionRecordModule.class)
public interface TeacherPrvateEductionRecordComponent {
    /**
     * The target is a fragment rather than an activity, and the scope still lasts as long as this
     * component instance.
     */
    void inject(TeacherPriavteEductionRecordListFragment fragment);
}
