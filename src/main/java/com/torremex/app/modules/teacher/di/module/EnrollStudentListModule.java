/*
 * Dagger module that binds the enrolled-student list view, an RxPermissions helper and the list
 * model into an activity-scoped graph. The view passed to the constructor is the only source for
 * the first two bindings.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.EnrollStudentListContract;
import com.torremex.app.modules.teacher.model.EnrollStudentListModel;
import com.torremex.core.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

@dagger.Module
public class EnrollStudentListModule {
    private EnrollStudentListContract.View view;

    /**
     * 构建EnrollStudentListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public EnrollStudentListModule(EnrollStudentListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EnrollStudentListContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // Built from the held view's activity. A null view therefore throws a NullPointerException
        // the first time this binding is requested.
        return new RxPermissions(view.getActivity());
    }

    @ActivityScope
    @Provides
    EnrollStudentListContract.Model provideUserModel(EnrollStudentListModel model) {
        return model;
    }

}
