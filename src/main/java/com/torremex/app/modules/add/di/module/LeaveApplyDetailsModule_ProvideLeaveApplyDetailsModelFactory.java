/*
 * Supplies the LeaveApplyDetailsContract.Model binding: get takes a LeaveApplyDetailsModel from
 * modelProvider, passes it through module.provideLeaveApplyDetailsModel and rejects a null result
 * with a NullPointerException. Nothing is cached here, so each get calls the provider and the
 * module again. create only wraps its two arguments, and proxyProvideLeaveApplyDetailsModel
 * applies the same null rule to a model handed in directly.
 */
package com.torremex.app.modules.add.di.module;

import com.torremex.app.modules.add.contract.LeaveApplyDetailsContract;
import com.torremex.app.modules.add.model.LeaveApplyDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeaveApplyDetailsModule_ProvideLeaveApplyDetailsModelFactory implements Factory<LeaveApplyDetailsContract.Model> {
    private final LeaveApplyDetailsModule module;

    /**
     * Yields a model instance on each get; the module decides what type it is exposed as.
     */
    private final javax.inject.Provider<LeaveApplyDetailsModel> modelProvider;

    public LeaveApplyDetailsModule_ProvideLeaveApplyDetailsModelFactory(
            LeaveApplyDetailsModule module, Provider<LeaveApplyDetailsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public LeaveApplyDetailsContract.Model get() {
        // If the module returned null, a NullPointerException with the message below is thrown
        // instead of null reaching the component.
        return Preconditions.checkNotNull(
                module.provideLeaveApplyDetailsModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LeaveApplyDetailsModule_ProvideLeaveApplyDetailsModelFactory create(
            LeaveApplyDetailsModule module, Provider<LeaveApplyDetailsModel> modelProvider) {
        return new LeaveApplyDetailsModule_ProvideLeaveApplyDetailsModelFactory(module, modelProvider);
    }

    public static LeaveApplyDetailsContract.Model proxyProvideLeaveApplyDetailsModel(
            LeaveApplyDetailsModule instance, LeaveApplyDetailsModel model) {
        return Preconditions.checkNotNull(
                instance.provideLeaveApplyDetailsModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
