/*
 * Builds the contract Model on demand: it asks modelProvider for a StudentHomeworkVideoListModel
 * and passes it through StudentHomeworkVideoListModule.provideUserModel(). The static proxy does
 * the same for a caller that already holds a module and a model. Both paths reject a null result
 * with a NullPointerException.
 */
package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.StudentHomeworkVideoListContract;
import com.torremex.app.modules.studio.model.StudentHomeworkVideoListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands the StudentHomeworkVideoListModel from modelProvider to StudentHomeworkVideoListModule.provideUserModel() on every get().
 * Nothing is cached here.
 */
public final class StudentHomeworkVideoListModule_ProvideUserModelFactory implements Factory<StudentHomeworkVideoListContract.Model> {
  private final StudentHomeworkVideoListModule module;

  /**
   * Asked again on each get(), so whether the model is shared depends on this provider.
   */
  private final Provider<StudentHomeworkVideoListModel> modelProvider;

  public StudentHomeworkVideoListModule_ProvideUserModelFactory(StudentHomeworkVideoListModule module, Provider<StudentHomeworkVideoListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudentHomeworkVideoListContract.Model get() {
    // modelProvider.get() runs before the module method, and a null from the module fails here
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StudentHomeworkVideoListModule_ProvideUserModelFactory create(StudentHomeworkVideoListModule module, Provider<StudentHomeworkVideoListModel> modelProvider) {
    return new StudentHomeworkVideoListModule_ProvideUserModelFactory(module, modelProvider);
  }

  /**
   * Skips the provider, so the given model goes straight to the module.
   */
  public static StudentHomeworkVideoListContract.Model proxyProvideUserModel(StudentHomeworkVideoListModule instance, StudentHomeworkVideoListModel model) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
