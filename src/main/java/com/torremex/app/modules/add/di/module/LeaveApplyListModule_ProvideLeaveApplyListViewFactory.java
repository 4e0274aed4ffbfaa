/*
 * Supplies the LeaveApplyListContract.View binding from the module alone: get and
 * proxyProvideLeaveApplyListView both call provideLeaveApplyListView and reject null, and create
 * just wraps the module.
 */
package com.torremex.app.modules.add.di.module;

import com.torremex.app.modules.add.contract.LeaveApplyListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaveApplyListModule_ProvideLeaveApplyListViewFactory implements Factory<LeaveApplyListContract.View> {
    private final LeaveApplyListModule module;

    public LeaveApplyListModule_ProvideLeaveApplyListViewFactory(LeaveApplyListModule module) {
        this.module = module;
    }

    @Override
    public LeaveApplyListContract.View get() {
        // This returns whatever view the module was built with, so a module constructed with a
        // null view makes each get throw NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideLeaveApplyListView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LeaveApplyListModule_ProvideLeaveApplyListViewFactory create(LeaveApplyListModule module) {
        return new LeaveApplyListModule_ProvideLeaveApplyListViewFactory(module);
    }

    public static LeaveApplyListContract.View proxyProvideLeaveApplyListView(LeaveApplyListModule instance) {
        return Preconditions.checkNotNull(
                instance.provideLeaveApplyListView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
