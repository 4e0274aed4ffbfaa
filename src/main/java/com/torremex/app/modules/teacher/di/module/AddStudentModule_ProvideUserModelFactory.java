/*
 * Turns AddStudentModule.provideUserModel into a Provider of AddStuduentContract.Model. Each get()
 * pulls an AddStudentModel from modelProvider and passes it through the module method. The static
 * proxy does the same with a model the caller supplies.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.AddStuduentContract;
import com.torremex.app.modules.teacher.model.AddStudentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddStudentModule_ProvideUserModelFactory implements Factory<AddStuduentContract.Model> {
  private final AddStudentModule module;

  private final Provider<AddStudentModel> modelProvider;

  public AddStudentModule_ProvideUserModelFactory(AddStudentModule module, Provider<AddStudentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * This class keeps no cached value, so each get() calls the module again.
   */
  @Override
  public AddStuduentContract.Model get() {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, so consumers never receive a null model.
    return Preconditions.checkNotNull(module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddStudentModule_ProvideUserModelFactory create(AddStudentModule module, Provider<AddStudentModel> modelProvider) {
    return new AddStudentModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static AddStuduentContract.Model proxyProvideUserModel(AddStudentModule instance, AddStudentModel model) {
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
