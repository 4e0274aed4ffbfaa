/*
 * Supplies the enrolled-student list model contract by asking modelProvider for a concrete
 * EnrollStudentListModel and passing it through the module's provideUserModel. get() does this on
 * every call. create() builds a factory from the same two inputs, and proxyProvideUserModel runs
 * the same null-checked call when the caller already holds a model.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.EnrollStudentListContract;
import com.torremex.app.modules.teacher.model.EnrollStudentListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnrollStudentListModule_ProvideUserModelFactory implements Factory<EnrollStudentListContract.Model> {
  private final EnrollStudentListModule module;

  private final Provider<EnrollStudentListModel> modelProvider;

  public EnrollStudentListModule_ProvideUserModelFactory(EnrollStudentListModule module,
      Provider<EnrollStudentListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EnrollStudentListContract.Model get() {
    // A null result from the module raises a NullPointerException with this message, so null never
    // reaches the presenter.
    return Preconditions.checkNotNull(module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EnrollStudentListModule_ProvideUserModelFactory create(EnrollStudentListModule module,
      Provider<EnrollStudentListModel> modelProvider) {
    return new EnrollStudentListModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static EnrollStudentListContract.Model proxyProvideUserModel(EnrollStudentListModule instance,
      EnrollStudentListModel model) {
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
