/*
 * Binds the AddStuduentContract view, an RxPermissions built from that view's activity, and the
 * contract's Model. Each binding is under ActivityScope, so one component keeps a single instance
 * of each.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.AddStuduentContract;
import com.torremex.app.modules.teacher.model.AddStudentModel;
import com.torremex.core.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class AddStudentModule {
    private AddStuduentContract.View view;

    /**
     * 构建Module时,将View的实现类传进来,由本Module提供
     */
    public AddStudentModule(AddStuduentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddStuduentContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // view.getActivity() is read only when this binding is first requested, not in the
        // constructor.
        return new RxPermissions(view.getActivity());
    }

    @ActivityScope
    @Provides
    AddStuduentContract.Model provideUserModel(AddStudentModel model) {
        return model;
    }
}
