/*
 * Supplies the LeaveApplyListContract.Model binding: get takes a LeaveApplyListModel from
 * modelProvider, passes it through module.provideLeaveApplyListModel and rejects a null result
 * with a NullPointerException. Nothing is cached here, so each get calls the provider and the
 * module again. create only wraps its arguments, and proxyProvideLeaveApplyListModel applies the
 * same null rule to a model handed in directly.
 */
package com.torremex.app.modules.add.di.module;

import com.torremex.app.modules.add.contract.LeaveApplyListContract;
import com.torremex.app.modules.add.model.LeaveApplyListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeaveApplyListModule_ProvideLeaveApplyListModelFactory implements Factory<LeaveApplyListContract.Model> {
    private final LeaveApplyListModule module;

    /**
     * Yields a model instance on each get; the module decides what type it is exposed as.
     */
    private final javax.inject.Provider<LeaveApplyListModel> modelProvider;

    public LeaveApplyListModule_ProvideLeaveApplyListModelFactory(
            LeaveApplyListModule module, Provider<LeaveApplyListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public LeaveApplyListContract.Model get() {
        // A null from the module becomes a NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                module.provideLeaveApplyListModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LeaveApplyListModule_ProvideLeaveApplyListModelFactory create(
            LeaveApplyListModule module, Provider<LeaveApplyListModel> modelProvider) {
        return new LeaveApplyListModule_ProvideLeaveApplyListModelFactory(module, modelProvider);
    }

    public static LeaveApplyListContract.Model proxyProvideLeaveApplyListModel(
            LeaveApplyListModule instance, LeaveApplyListModel model) {
        return Preconditions.checkNotNull(
                instance.provideLeaveApplyListModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
