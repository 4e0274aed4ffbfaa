/*
 * Supplies the TeacherContract.Model binding to Dagger by taking a TeacherModel from modelProvider
 * and passing it through TeacherModule.provideUserModel, which returns that same object. Each
 * get() asks the provider again, and Preconditions.checkNotNull throws a NullPointerException if
 * the result is null. create builds the factory from a module and provider, and the static proxy
 * makes the same null-checked call when both values are already at hand.
 */
package com.torremex.app.modules.dancestudio.di.module;

import com.torremex.app.modules.dancestudio.contract.TeacherContract;
import com.torremex.app.modules.dancestudio.model.TeacherModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeacherModule_ProvideUserModelFactory implements Factory<TeacherContract.Model> {
  private final TeacherModule module;

  /**
   * Kept as a provider so the TeacherModel is resolved only when get() is called.
   */
  private final Provider<TeacherModel> modelProvider;

  public TeacherModule_ProvideUserModelFactory(TeacherModule module,
      Provider<TeacherModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeacherContract.Model get() {
    return Preconditions.checkNotNull(module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeacherModule_ProvideUserModelFactory create(TeacherModule module,
      Provider<TeacherModel> modelProvider) {
    return new TeacherModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static TeacherContract.Model proxyProvideUserModel(TeacherModule instance, TeacherModel model) {
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
