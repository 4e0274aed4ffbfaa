/*
 * Dagger module for the private-education confirmation screen. It binds its constructor-supplied
 * view and the TeacherPrvateEductionConfirmModel implementation to the
 * TeacherPrvateEductionConfirmContract types, each once per activity-scoped component.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.TeacherPrvateEductionConfirmContract;
import com.torremex.app.modules.teacher.model.TeacherPrvateEductionConfirmModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TeacherPrvateEductionConfirmModule {
    private TeacherPrvateEductionConfirmContract.View view;

    /**
     * 构建TeacherPrvateEductionConfirmModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TeacherPrvateEductionConfirmModule(TeacherPrvateEductionConfirmContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TeacherPrvateEductionConfirmContract.View provideTeacherWalletView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    TeacherPrvateEductionConfirmContract.Model provideTeacherWalletModel(TeacherPrvateEductionConfirmModel model) {
        return model;
    }

}
