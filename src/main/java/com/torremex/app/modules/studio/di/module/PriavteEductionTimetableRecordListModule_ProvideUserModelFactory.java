/*
 * Exposes PriavteEductionTimetableRecordListModule.provideUserModel() as a Provider of
 * PriavteEductionTimetableRecordListContract.Model. Each get() pulls a
 * PriavteEductionTimetableRecordListModel from modelProvider and hands it to the module. A null
 * return from the module is turned into a NullPointerException.
 */
package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.PriavteEductionTimetableRecordListContract;
import com.torremex.app.modules.studio.model.PriavteEductionTimetableRecordListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands the PriavteEductionTimetableRecordListModel from modelProvider to PriavteEductionTimetableRecordListModule.provideUserModel() on every get().
 * Nothing is cached here.
 */
public final class PriavteEductionTimetableRecordListModule_ProvideUserModelFactory implements Factory<PriavteEductionTimetableRecordListContract.Model> {
  private final PriavteEductionTimetableRecordListModule module;

  private final Provider<PriavteEductionTimetableRecordListModel> modelProvider;

  /**
   * Stores both references unchecked. A null module or provider fails with a NullPointerException
   * on the first get(), not here; create() below is the same as calling this constructor.
   */
  public PriavteEductionTimetableRecordListModule_ProvideUserModelFactory(PriavteEductionTimetableRecordListModule module, Provider<PriavteEductionTimetableRecordListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PriavteEductionTimetableRecordListContract.Model get() {
    // modelProvider.get() runs before the module method, so an exception while building the model
    // stops the call before the module is reached.
    return Preconditions.checkNotNull(
        module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PriavteEductionTimetableRecordListModule_ProvideUserModelFactory create(PriavteEductionTimetableRecordListModule module, Provider<PriavteEductionTimetableRecordListModel> modelProvider) {
    return new PriavteEductionTimetableRecordListModule_ProvideUserModelFactory(module, modelProvider);
  }

  /**
   * Makes the same module call and null check for a model the caller already holds, without any
   * provider or factory instance.
   */
  public static PriavteEductionTimetableRecordListContract.Model proxyProvideUserModel(PriavteEductionTimetableRecordListModule instance, PriavteEductionTimetableRecordListModel model) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
