/*
 * Binds the AddStuduentDetailsContract view, an RxPermissions built from that view's activity, and
 * the contract's Model. Each binding is under ActivityScope, so a component creates at most one of
 * each and reuses it.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.AddStuduentDetailsContract;
import com.torremex.app.modules.teacher.model.AddStudentDetailsModel;
import com.torremex.core.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class AddStudentDetailsModule {
    private AddStuduentDetailsContract.View view;

    /**
     * 构建Module时,将View的实现类传进来,由本Module提供
     */
    public AddStudentDetailsModule(AddStuduentDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddStuduentDetailsContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // getActivity() is read only when this binding is first requested, not in the constructor,
        // so the view must be able to return its activity by then.
        return new RxPermissions(view.getActivity());
    }

    @ActivityScope
    @Provides
    AddStuduentDetailsContract.Model provideUserModel(AddStudentDetailsModel model) {
        return model;
    }
}
