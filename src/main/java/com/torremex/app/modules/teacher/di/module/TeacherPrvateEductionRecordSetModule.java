/*
 * Dagger module that keeps the record-set View given to its constructor. It provides that View and
 * binds the Model interface to TeacherPrvateEductionRecordSetModel, with both provide methods
 * annotated @ActivityScope. The view has to be passed in when the module is built, because
 * provideTeacherWalletView only returns the stored field.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.TeacherPrvateEductionRecordSetContract;
import com.torremex.app.modules.teacher.model.TeacherPrvateEductionRecordSetModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TeacherPrvateEductionRecordSetModule {
    private TeacherPrvateEductionRecordSetContract.View view;

    /**
     * 构建TeacherPrvateEductionRecordSetModule时,将View的实现类传进来
     */
    public TeacherPrvateEductionRecordSetModule(TeacherPrvateEductionRecordSetContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TeacherPrvateEductionRecordSetContract.View provideTeacherWalletView() {
        return this.view;
    }


    /**
     * Returns the concrete model unchanged, so any request for the Model interface is served by
     * TeacherPrvateEductionRecordSetModel.
     */
    @ActivityScope
    @Provides
    TeacherPrvateEductionRecordSetContract.Model provideTeacherWalletModel(TeacherPrvateEductionRecordSetModel model) {
        return model;
    }
}
