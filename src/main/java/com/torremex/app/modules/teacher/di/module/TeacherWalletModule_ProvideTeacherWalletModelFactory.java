/*
 * Dagger Factory for the wallet Model. get() pulls a TeacherWalletModel from modelProvider, then
 * passes it through TeacherWalletModule.provideTeacherWalletModel, and null is rejected before it
 * reaches a caller. The static proxy accepts the module and model directly.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.TeacherWalletContract;
import com.torremex.app.modules.teacher.model.TeacherWalletModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeacherWalletModule_ProvideTeacherWalletModelFactory implements Factory<TeacherWalletContract.Model> {
  private final TeacherWalletModule module;

  private final Provider<TeacherWalletModel> modelProvider;

  public TeacherWalletModule_ProvideTeacherWalletModelFactory(TeacherWalletModule module,
      Provider<TeacherWalletModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeacherWalletContract.Model get() {
    // The provider is called before the module method on every get(), so a new request may yield a
    // new model.
    return Preconditions.checkNotNull(module.provideTeacherWalletModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeacherWalletModule_ProvideTeacherWalletModelFactory create(
      TeacherWalletModule module, Provider<TeacherWalletModel> modelProvider) {
    return new TeacherWalletModule_ProvideTeacherWalletModelFactory(module, modelProvider);
  }

  /**
   * Bypasses the provider; the given model is returned through the module's binding.
   */
  public static TeacherWalletContract.Model proxyProvideTeacherWalletModel(
      TeacherWalletModule instance, TeacherWalletModel model) {
    return Preconditions.checkNotNull(instance.provideTeacherWalletModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
