/*
 * Supplies AddStuduentDetailsContract.Model by asking the module's provideUserModel to wrap a
 * model taken from modelProvider. get() resolves the dependency on every call, while the static
 * proxy lets callers that already hold a model skip the provider. Both paths refuse a null result.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.AddStuduentDetailsContract;
import com.torremex.app.modules.teacher.model.AddStudentDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddStudentDetailsModule_ProvideUserModelFactory implements Factory<AddStuduentDetailsContract.Model> {
  private final AddStudentDetailsModule module;

  private final Provider<AddStudentDetailsModel> modelProvider;

  public AddStudentDetailsModule_ProvideUserModelFactory(AddStudentDetailsModule module, Provider<AddStudentDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddStuduentDetailsContract.Model get() {
    // If provideUserModel returns null, checkNotNull throws NullPointerException with this message
    // instead of handing null to the consumer.
    return Preconditions.checkNotNull(module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddStudentDetailsModule_ProvideUserModelFactory create(AddStudentDetailsModule module, Provider<AddStudentDetailsModel> modelProvider) {
    return new AddStudentDetailsModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static AddStuduentDetailsContract.Model proxyProvideUserModel(AddStudentDetailsModule instance, AddStudentDetailsModel model) {
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
