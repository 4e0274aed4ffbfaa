/*
 * Binds the EnrollStudentDetailsContract view, an RxPermissions built from that view's activity,
 * and the contract's Model under ActivityScope, so a component creates each at most once. Renaming
 * a provide method changes the factory that calls it.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.EnrollStudentDetailsContract;
import com.torremex.app.modules.teacher.model.EnrollStudentDetailsModel;
import com.torremex.core.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class EnrollStudentDetailsModule {
    private EnrollStudentDetailsContract.View view;

    /**
     * 构建Module时,将View的实现类传进来,由本Module提供
     */
    public EnrollStudentDetailsModule(EnrollStudentDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EnrollStudentDetailsContract.View provideEnrollStudentDetailsView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // getActivity() is called when this binding is first requested, not when the module is
        // constructed.
        return new RxPermissions(view.getActivity());
    }


    @ActivityScope
    @Provides
    EnrollStudentDetailsContract.Model provideEnrollStudentDetailsModel(EnrollStudentDetailsModel model) {
        return model;
    }
}
