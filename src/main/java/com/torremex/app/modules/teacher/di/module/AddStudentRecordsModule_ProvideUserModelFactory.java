/*
 * Provides AddStuduentRecordsContract.Model by feeding a model from modelProvider into the
 * module's provideUserModel. The instance get() path asks the provider on every call, and the
 * static proxy takes a ready model from the caller. Both reject null the same way.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.AddStuduentRecordsContract;
import com.torremex.app.modules.teacher.model.AddStudentRecordsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddStudentRecordsModule_ProvideUserModelFactory implements Factory<AddStuduentRecordsContract.Model> {
  private final AddStudentRecordsModule module;

  private final Provider<AddStudentRecordsModel> modelProvider;

  /**
   * Both collaborators are stored as given and never checked, so a null module or provider fails
   * only later, inside get().
   */
  public AddStudentRecordsModule_ProvideUserModelFactory(AddStudentRecordsModule module, Provider<AddStudentRecordsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddStuduentRecordsContract.Model get() {
    return Preconditions.checkNotNull(module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddStudentRecordsModule_ProvideUserModelFactory create(AddStudentRecordsModule module, Provider<AddStudentRecordsModel> modelProvider) {
    return new AddStudentRecordsModule_ProvideUserModelFactory(module, modelProvider);
  }

  /**
   * This path needs no Provider, so the caller is responsible for creating the
   * AddStudentRecordsModel.
   */
  public static AddStuduentRecordsContract.Model proxyProvideUserModel(AddStudentRecordsModule instance, AddStudentRecordsModel model) {
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
