/*
 * Supplies the LeaveApplyContract.View binding from the module alone: get and
 * proxyProvideLeaveApplyView both call provideLeaveApplyView and reject null, and create just
 * wraps the module.
 */
package com.torremex.app.modules.add.di.module;

import com.torremex.app.modules.add.contract.LeaveApplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaveApplyModule_ProvideLeaveApplyViewFactory implements Factory<LeaveApplyContract.View> {
    private final LeaveApplyModule module;

    public LeaveApplyModule_ProvideLeaveApplyViewFactory(LeaveApplyModule module) {
        this.module = module;
    }

    @Override
    public LeaveApplyContract.View get() {
        // Returns the view the module was built with; a module built with a null view makes get
        // throw NullPointerException.
        return Preconditions.checkNotNull(
                module.provideLeaveApplyView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LeaveApplyModule_ProvideLeaveApplyViewFactory create(LeaveApplyModule module) {
        return new LeaveApplyModule_ProvideLeaveApplyViewFactory(module);
    }

    public static LeaveApplyContract.View proxyProvideLeaveApplyView(LeaveApplyModule instance) {
        return Preconditions.checkNotNull(
                instance.provideLeaveApplyView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
