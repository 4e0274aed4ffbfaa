/*
 * Dagger Factory for the record-set Model. Each get() first pulls a
 * TeacherPrvateEductionRecordSetModel from modelProvider and then passes it through
 * TeacherPrvateEductionRecordSetModule.provideTeacherWalletModel, so the module method is the only
 * step between the provider and the caller. The static proxy takes the module and the model
 * directly and skips the provider.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.TeacherPrvateEductionRecordSetContract;
import com.torremex.app.modules.teacher.model.TeacherPrvateEductionRecordSetModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeacherPrvateEductionRecordSetModule_ProvideTeacherWalletModelFactory implements Factory<TeacherPrvateEductionRecordSetContract.Model> {
  private final TeacherPrvateEductionRecordSetModule module;

  /**
   * Source of the concrete model. It is asked once per get() call, so whether calls share one
   * model depends on this provider.
   */
  private final Provider<TeacherPrvateEductionRecordSetModel> modelProvider;

  public TeacherPrvateEductionRecordSetModule_ProvideTeacherWalletModelFactory(
      TeacherPrvateEductionRecordSetModule module,
      Provider<TeacherPrvateEductionRecordSetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeacherPrvateEductionRecordSetContract.Model get() {
    // The order matters because the provider runs before the module method. A null result fails
    // here with NullPointerException.
    return Preconditions.checkNotNull(module.provideTeacherWalletModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeacherPrvateEductionRecordSetModule_ProvideTeacherWalletModelFactory create(
      TeacherPrvateEductionRecordSetModule module,
      Provider<TeacherPrvateEductionRecordSetModel> modelProvider) {
    return new TeacherPrvateEductionRecordSetModule_ProvideTeacherWalletModelFactory(module, modelProvider);
  }

  public static TeacherPrvateEductionRecordSetContract.Model proxyProvideTeacherWalletModel(
      TeacherPrvateEductionRecordSetModule instance, TeacherPrvateEductionRecordSetModel model) {
    return Preconditions.checkNotNull(instance.provideTeacherWalletModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
