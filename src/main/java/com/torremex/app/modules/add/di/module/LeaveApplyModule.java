/*
 * Dagger module that keeps the apply activity's view and binds it, together with a
 * LeaveApplyModel, to the contract's View and Model types.
 */
package com.torremex.app.modules.add.di.module;

import com.torremex.app.modules.add.contract.LeaveApplyContract;
import com.torremex.app.modules.add.model.LeaveApplyModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class LeaveApplyModule {
    /**
     * Set only by the constructor; with no no-argument constructor, the component builder must be
     * handed a module instance.
     */
    private LeaveApplyContract.View view;

    public LeaveApplyModule(LeaveApplyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LeaveApplyContract.View provideLeaveApplyView() {
        return view;
    }

    @ActivityScope
    @Provides
    LeaveApplyContract.Model provideLeaveApplyModel(LeaveApplyModel model) {
        return model;
    }

}
