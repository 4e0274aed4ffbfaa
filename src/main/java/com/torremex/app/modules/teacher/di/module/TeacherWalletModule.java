/*
 * Dagger module holding the TeacherWalletContract.View given at construction. It provides that
 * view and binds the Model interface to TeacherWalletModel.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.TeacherWalletContract;
import com.torremex.app.modules.teacher.model.TeacherWalletModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TeacherWalletModule {
    private TeacherWalletContract.View view;

    /**
     * 构建TeacherWalletModule时,将View的实现类传进来
     */
    public TeacherWalletModule(TeacherWalletContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TeacherWalletContract.View provideTeacherWalletView() {
        return this.view;
    }


    /**
     * The returned value is the concrete model exactly as received, exposed as the Model
     * interface.
     */
    @ActivityScope
    @Provides
    TeacherWalletContract.Model provideTeacherWalletModel(TeacherWalletModel model) {
        return model;
    }
}
