/*
 * Yields TeacherPrvateEductionRecordContract.Model by asking modelProvider for a
 * TeacherPrvateEductionRecordModel and passing it through the module's provideTeacherWalletModel.
 * The factory stores only the module and provider, so each get() repeats the lookup. create()
 * builds a factory from those inputs, and the static proxy method runs the module call on a model
 * supplied directly.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.TeacherPrvateEductionRecordContract;
import com.torremex.app.modules.teacher.model.TeacherPrvateEductionRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeacherPrvateEductionRecordModule_ProvideTeacherWalletModelFactory implements Factory<TeacherPrvateEductionRecordContract.Model> {
  private final TeacherPrvateEductionRecordModule module;

  private final Provider<TeacherPrvateEductionRecordModel> modelProvider;

  public TeacherPrvateEductionRecordModule_ProvideTeacherWalletModelFactory(
      TeacherPrvateEductionRecordModule module,
      Provider<TeacherPrvateEductionRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeacherPrvateEductionRecordContract.Model get() {
    // The model is fetched before the module is called. If the module returns null, a
    // NullPointerException with this message is thrown rather than returning null.
    return Preconditions.checkNotNull(module.provideTeacherWalletModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeacherPrvateEductionRecordModule_ProvideTeacherWalletModelFactory create(
      TeacherPrvateEductionRecordModule module,
      Provider<TeacherPrvateEductionRecordModel> modelProvider) {
    return new TeacherPrvateEductionRecordModule_ProvideTeacherWalletModelFactory(module, modelProvider);
  }

  public static TeacherPrvateEductionRecordContract.Model proxyProvideTeacherWalletModel(
      TeacherPrvateEductionRecordModule instance, TeacherPrvateEductionRecordModel model) {
    return Preconditions.checkNotNull(instance.provideTeacherWalletModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
