/*
 * Yields the StudentContract.Model by fetching a StudentModel from modelProvider and handing it to
 * StudentModule.provideUserModel(), which returns it as is; the static proxy takes a ready model
 * instead. A null result on either path ends in a NullPointerException, not a null return.
 */
package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.StudentContract;
import com.torremex.app.modules.studio.model.StudentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands the StudentModel from modelProvider to StudentModule.provideUserModel() on every get().
 * Nothing is cached here.
 */
public final class StudentModule_ProvideUserModelFactory implements Factory<StudentContract.Model> {
  private final StudentModule module;

  /**
   * Queried on every get(), so any reuse of one StudentModel comes from this provider, not from
   * the factory.
   */
  private final Provider<StudentModel> modelProvider;

  public StudentModule_ProvideUserModelFactory(StudentModule module, Provider<StudentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudentContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StudentModule_ProvideUserModelFactory create(StudentModule module, Provider<StudentModel> modelProvider) {
    return new StudentModule_ProvideUserModelFactory(module, modelProvider);
  }

  /**
   * No provider is involved, so the caller must build the model.
   */
  public static StudentContract.Model proxyProvideUserModel(StudentModule instance, StudentModel model) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
