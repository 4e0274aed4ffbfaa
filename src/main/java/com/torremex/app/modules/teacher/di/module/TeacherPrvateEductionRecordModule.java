/*
 * Dagger module for the private-education record screen. It supplies the view given to its
 * constructor and binds TeacherPrvateEductionRecordModel as the
 * TeacherPrvateEductionRecordContract.Model, one instance of each per activity-scoped component.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.TeacherPrvateEductionRecordContract;
import com.torremex.app.modules.teacher.model.TeacherPrvateEductionRecordModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TeacherPrvateEductionRecordModule {
    /**
     * Assigned once in the constructor and handed out unchanged by provideTeacherWalletView.
     */
    private TeacherPrvateEductionRecordContract.View view;

    /**
     * 构建TeacherPrvateEductionRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TeacherPrvateEductionRecordModule(TeacherPrvateEductionRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TeacherPrvateEductionRecordContract.View provideTeacherWalletView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    TeacherPrvateEductionRecordContract.Model provideTeacherWalletModel(TeacherPrvateEductionRecordModel model) {
        return model;
    }

}
