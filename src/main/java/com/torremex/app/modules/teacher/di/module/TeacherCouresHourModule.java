/*
 * Dagger module for the teacher course-hour screen. It returns the TeacherCourseHourContract.View
 * given at construction and binds TeacherCourseHourModel as the contract's model, each once per
 * activity-scoped component.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.TeacherCourseHourContract;
import com.torremex.app.modules.teacher.model.TeacherCourseHourModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TeacherCouresHourModule {
    /**
     * Assigned only in the constructor; provideUserView returns it as is.
     */
    private TeacherCourseHourContract.View view;

    /**
     * 构建TeacherCouresHourModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TeacherCouresHourModule(TeacherCourseHourContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TeacherCourseHourContract.View provideUserView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    TeacherCourseHourContract.Model provideUserModel(TeacherCourseHourModel model) {
        return model;
    }

}
