/*
 * Dagger module for the teacher homework score screen. It binds the view handed to its constructor
 * and maps the TeacherHomeworkScoreModel implementation onto its contract, caching each per
 * activity-scoped component.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.TeacherHomeworkScoreContract;
import com.torremex.app.modules.teacher.model.TeacherHomeworkScoreModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TeacherHomeworkScoreModule {
    /**
     * Held for the module's lifetime and returned unchanged by the view binding.
     */
    private TeacherHomeworkScoreContract.View view;

    /**
     * 构建TeacherHomeworkScoreModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TeacherHomeworkScoreModule(TeacherHomeworkScoreContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TeacherHomeworkScoreContract.View provideTeacherHomeworkScoreView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    TeacherHomeworkScoreContract.Model provideTeacherHomeworkScoreModel(TeacherHomeworkScoreModel model) {
        return model;
    }

}
