/*
 * Binds the AddStuduentRecordsContract view, an RxPermissions created from that view's activity,
 * and the contract's Model. All three are under ActivityScope, so a component builds each at most
 * once and reuses it.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.AddStuduentRecordsContract;
import com.torremex.app.modules.teacher.model.AddStudentRecordsModel;
import com.torremex.core.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class AddStudentRecordsModule {
    private AddStuduentRecordsContract.View view;

    /**
     * 构建Module时,将View的实现类传进来,由本Module提供
     */
    public AddStudentRecordsModule(AddStuduentRecordsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddStuduentRecordsContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        return new RxPermissions(view.getActivity());
    }

    /**
     * Dagger supplies the concrete AddStudentRecordsModel, and this method only exposes it under
     * the Model interface. Swapping the implementation means changing this parameter type.
     */
    @ActivityScope
    @Provides
    AddStuduentRecordsContract.Model provideUserModel(AddStudentRecordsModel model) {
        return model;
    }
}
