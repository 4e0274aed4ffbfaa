/*
 * Creates TeacherPrvateEductionConfirmContract.Model by taking a TeacherPrvateEductionConfirmModel
 * from modelProvider and passing it to the module's provideTeacherWalletModel. Nothing is cached
 * here, so every get() calls the provider again. create() packages the module and provider, and
 * the static proxyProvideTeacherWalletModel applies the same module method to a model the caller
 * already has.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.TeacherPrvateEductionConfirmContract;
import com.torremex.app.modules.teacher.model.TeacherPrvateEductionConfirmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeacherPrvateEductionConfirmModule_ProvideTeacherWalletModelFactory implements Factory<TeacherPrvateEductionConfirmContract.Model> {
  private final TeacherPrvateEductionConfirmModule module;

  private final Provider<TeacherPrvateEductionConfirmModel> modelProvider;

  public TeacherPrvateEductionConfirmModule_ProvideTeacherWalletModelFactory(
      TeacherPrvateEductionConfirmModule module,
      Provider<TeacherPrvateEductionConfirmModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeacherPrvateEductionConfirmContract.Model get() {
    // The provider runs before the module method. A null result is rejected with a
    // NullPointerException carrying this message, so callers never receive null.
    return Preconditions.checkNotNull(module.provideTeacherWalletModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeacherPrvateEductionConfirmModule_ProvideTeacherWalletModelFactory create(
      TeacherPrvateEductionConfirmModule module,
      Provider<TeacherPrvateEductionConfirmModel> modelProvider) {
    return new TeacherPrvateEductionConfirmModule_ProvideTeacherWalletModelFactory(module, modelProvider);
  }

  public static TeacherPrvateEductionConfirmContract.Model proxyProvideTeacherWalletModel(
      TeacherPrvateEductionConfirmModule instance, TeacherPrvateEductionConfirmModel model) {
    return Preconditions.checkNotNull(instance.provideTeacherWalletModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
