/*
 * Supplies the StudentContract.Model binding to Dagger by taking a StudentModel from modelProvider
 * and passing it through StudentModule.provideUserModel. Each get() asks the provider again, and
 * Preconditions.checkNotNull throws a NullPointerException with the message shown if the module
 * returns null. create wraps a module and provider in a new factory, and the static proxy makes
 * the same null-checked call for a caller that already holds both values.
 */
package com.torremex.app.modules.dancestudio.di.module;

import com.torremex.app.modules.dancestudio.contract.StudentContract;
import com.torremex.app.modules.dancestudio.model.StudentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudentModule_ProvideUserModelFactory implements Factory<StudentContract.Model> {
  private final StudentModule module;

  /**
   * A provider rather than a ready StudentModel, so the model is only resolved when get() runs.
   */
  private final Provider<StudentModel> modelProvider;

  public StudentModule_ProvideUserModelFactory(StudentModule module,
      Provider<StudentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudentContract.Model get() {
    return Preconditions.checkNotNull(module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StudentModule_ProvideUserModelFactory create(StudentModule module,
      Provider<StudentModel> modelProvider) {
    return new StudentModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static StudentContract.Model proxyProvideUserModel(StudentModule instance, StudentModel model) {
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
