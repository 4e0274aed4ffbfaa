/*
 * Supplies the LeaveApplyContract.Model binding: get takes a LeaveApplyModel from modelProvider,
 * passes it through module.provideLeaveApplyModel and rejects a null result with a
 * NullPointerException. Nothing is cached, so each get calls the provider and the module again.
 * create only wraps its arguments, and proxyProvideLeaveApplyModel applies the same null rule to a
 * model handed in directly.
 */
package com.torremex.app.modules.add.di.module;

import com.torremex.app.modules.add.contract.LeaveApplyContract;
import com.torremex.app.modules.add.model.LeaveApplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeaveApplyModule_ProvideLeaveApplyModelFactory implements Factory<LeaveApplyContract.Model> {
    private final LeaveApplyModule module;

    /**
     * Yields a model instance on each get.
     */
    private final javax.inject.Provider<LeaveApplyModel> modelProvider;

    public LeaveApplyModule_ProvideLeaveApplyModelFactory(
            LeaveApplyModule module, Provider<LeaveApplyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public LeaveApplyContract.Model get() {
        // A null from the module becomes a NullPointerException carrying the message below, so
        // null never reaches the component.
        return Preconditions.checkNotNull(
                module.provideLeaveApplyModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LeaveApplyModule_ProvideLeaveApplyModelFactory create(
            LeaveApplyModule module, Provider<LeaveApplyModel> modelProvider) {
        return new LeaveApplyModule_ProvideLeaveApplyModelFactory(module, modelProvider);
    }

    public static LeaveApplyContract.Model proxyProvideLeaveApplyModel(
            LeaveApplyModule instance, LeaveApplyModel model) {
        return Preconditions.checkNotNull(
                instance.provideLeaveApplyModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
