/*
 * Supplies StudentUpdateContract.Model. get asks the StudentUpdateModel provider for an instance
 * and hands it to the module, which returns it unchanged, then throws NullPointerException if the
 * result is null. create wraps a module and a provider, and the static proxy method makes the same
 * call given a ready model.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.StudentUpdateContract;
import com.torremex.app.modules.user.model.StudentUpdateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudentUpdateModule_ProvideStudentUpdateModelFactory implements Factory<StudentUpdateContract.Model> {
  private final StudentUpdateModule module;

  /**
   * Read on each get call; the factory adds no caching of its own.
   */
  private final Provider<StudentUpdateModel> modelProvider;

  public StudentUpdateModule_ProvideStudentUpdateModelFactory(
      StudentUpdateModule module, Provider<StudentUpdateModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudentUpdateContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideStudentUpdateModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StudentUpdateModule_ProvideStudentUpdateModelFactory create(
      StudentUpdateModule module, Provider<StudentUpdateModel> modelProvider) {
    return new StudentUpdateModule_ProvideStudentUpdateModelFactory(module, modelProvider);
  }

  /**
   * Lets callers supply a model directly, without going through a provider.
   */
  public static StudentUpdateContract.Model proxyProvideStudentUpdateModel(
      StudentUpdateModule instance, StudentUpdateModel model) {
    return Preconditions.checkNotNull(
        instance.provideStudentUpdateModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
