/*
 * Dagger module that keeps the details activity's view and binds it, together with a
 * LeaveApplyDetailsModel, to the contract's View and Model types.
 */
package com.torremex.app.modules.add.di.module;

import com.torremex.app.modules.add.contract.LeaveApplyDetailsContract;
import com.torremex.app.modules.add.model.LeaveApplyDetailsModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class LeaveApplyDetailsModule {
    /**
     * Set only by the constructor; with no no-argument constructor, the component builder must be
     * handed a module instance.
     */
    private LeaveApplyDetailsContract.View view;

    public LeaveApplyDetailsModule(LeaveApplyDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LeaveApplyDetailsContract.View provideLeaveApplyDetailsView() {
        return view;
    }

    @ActivityScope
    @Provides
    LeaveApplyDetailsContract.Model provideLeaveApplyDetailsModel(LeaveApplyDetailsModel model) {
        return model;
    }

}
