/*
 * Produces a TeacherDetailsContract.Model on each get() by taking a TeacherDetailsModel from
 * modelProvider and passing it through TeacherDetailsModule.provideUserModel(). The static
 * create() wires a module and a provider into a new factory, while proxyProvideUserModel() calls
 * the module with a model already in hand. Both paths check the result and throw a
 * NullPointerException on null.
 */
package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.TeacherDetailsContract;
import com.torremex.app.modules.studio.model.TeacherDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands the TeacherDetailsModel from modelProvider to TeacherDetailsModule.provideUserModel() on every get().
 * Nothing is cached here.
 */
public final class TeacherDetailsModule_ProvideUserModelFactory implements Factory<TeacherDetailsContract.Model> {
  private final TeacherDetailsModule module;

  /**
   * The only source of models for get(), called once per get().
   */
  private final Provider<TeacherDetailsModel> modelProvider;

  public TeacherDetailsModule_ProvideUserModelFactory(TeacherDetailsModule module, Provider<TeacherDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeacherDetailsContract.Model get() {
    // The provider runs first, then the module, which simply returns its argument.
    return Preconditions.checkNotNull(
        module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeacherDetailsModule_ProvideUserModelFactory create(TeacherDetailsModule module, Provider<TeacherDetailsModel> modelProvider) {
    return new TeacherDetailsModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static TeacherDetailsContract.Model proxyProvideUserModel(TeacherDetailsModule instance, TeacherDetailsModel model) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
