/*
 * Dagger module that keeps the list activity's view and binds it, together with a
 * LeaveApplyListModel, to the contract's View and Model types.
 */
package com.torremex.app.modules.add.di.module;

import com.torremex.app.modules.add.contract.LeaveApplyListContract;
import com.torremex.app.modules.add.model.LeaveApplyListModel;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class LeaveApplyListModule {
    /**
     * Set only by the constructor; with no no-argument constructor, the component builder must be
     * handed a module instance.
     */
    private LeaveApplyListContract.View view;

    public LeaveApplyListModule(LeaveApplyListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LeaveApplyListContract.View provideLeaveApplyListView() {
        return view;
    }

    @ActivityScope
    @Provides
    LeaveApplyListContract.Model provideLeaveApplyListModel(LeaveApplyListModel model) {
        return model;
    }

}
