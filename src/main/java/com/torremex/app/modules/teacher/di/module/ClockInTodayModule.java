/*
 * Binds the ClockInTodayContract view, an RxPermissions and the contract's Model under
 * ActivityScope, so a component builds each at most once.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.ClockInTodayContract;
import com.torremex.app.modules.teacher.model.ClockInTodayModel;
import com.torremex.core.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class ClockInTodayModule {
    private ClockInTodayContract.View view;

    /**
     * 构建Module时,将View的实现类传进来,由本Module提供
     */
    public ClockInTodayModule(ClockInTodayContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClockInTodayContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // This RxPermissions is built from view.getContext() rather than getActivity(), and that
        // value is read when the binding is first requested.
        return new RxPermissions(view.getContext());
    }

    @ActivityScope
    @Provides
    ClockInTodayContract.Model provideUserModel(ClockInTodayModel model) {
        return model;
    }


}
