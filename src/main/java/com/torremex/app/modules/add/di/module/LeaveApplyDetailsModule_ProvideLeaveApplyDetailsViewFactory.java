/*
 * Supplies the LeaveApplyDetailsContract.View binding from the module alone, with no provider: get
 * and proxyProvideLeaveApplyDetailsView both call provideLeaveApplyDetailsView and reject null,
 * and create just wraps the module.
 */
package com.torremex.app.modules.add.di.module;

import com.torremex.app.modules.add.contract.LeaveApplyDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaveApplyDetailsModule_ProvideLeaveApplyDetailsViewFactory implements Factory<LeaveApplyDetailsContract.View> {
    private final LeaveApplyDetailsModule module;

    public LeaveApplyDetailsModule_ProvideLeaveApplyDetailsViewFactory(LeaveApplyDetailsModule module) {
        this.module = module;
    }

    @Override
    public LeaveApplyDetailsContract.View get() {
        // This returns whatever view the module was built with, so a module constructed with a
        // null view makes each get throw NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideLeaveApplyDetailsView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LeaveApplyDetailsModule_ProvideLeaveApplyDetailsViewFactory create(LeaveApplyDetailsModule module) {
        return new LeaveApplyDetailsModule_ProvideLeaveApplyDetailsViewFactory(module);
    }

    public static LeaveApplyDetailsContract.View proxyProvideLeaveApplyDetailsView(LeaveApplyDetailsModule instance) {
        return Preconditions.checkNotNull(
                instance.provideLeaveApplyDetailsView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
