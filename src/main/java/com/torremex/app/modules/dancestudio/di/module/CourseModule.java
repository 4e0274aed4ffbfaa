/*
 * Supplies the course screen's View and Model contracts to an activity-scoped graph: the view
 * passed to the constructor, and a CourseModel from the graph.
 */
package com.torremex.app.modules.dancestudio.di.module;

import com.torremex.app.modules.dancestudio.contract.CourseContract;
import com.torremex.app.modules.dancestudio.model.CourseModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CourseModule {
    private CourseContract.View view;

    /**
     * 构建CourseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CourseModule(CourseContract.View view) {
        // Null is accepted here; CourseModule_ProvideUserViewFactory then throws
        // NullPointerException when the view is requested.
        this.view = view;
    }

    @ActivityScope
    @Provides
    CourseContract.View provideUserView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CourseContract.Model provideUserModel(CourseModel model) {
        return model;
    }
}
