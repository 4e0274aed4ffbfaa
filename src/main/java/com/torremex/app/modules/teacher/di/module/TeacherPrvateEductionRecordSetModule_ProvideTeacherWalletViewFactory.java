/*
 * Dagger Factory for the record-set View held by a TeacherPrvateEductionRecordSetModule. Both
 * get() and the static proxy read the view through provideTeacherWalletView and reject null, so a
 * module built with a null view fails when the view is first requested.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.TeacherPrvateEductionRecordSetContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeacherPrvateEductionRecordSetModule_ProvideTeacherWalletViewFactory implements Factory<TeacherPrvateEductionRecordSetContract.View> {
  private final TeacherPrvateEductionRecordSetModule module;

  public TeacherPrvateEductionRecordSetModule_ProvideTeacherWalletViewFactory(
      TeacherPrvateEductionRecordSetModule module) {
    this.module = module;
  }

  @Override
  public TeacherPrvateEductionRecordSetContract.View get() {
    // The module is asked again on every call. It returns the same stored field each time.
    return Preconditions.checkNotNull(module.provideTeacherWalletView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeacherPrvateEductionRecordSetModule_ProvideTeacherWalletViewFactory create(
      TeacherPrvateEductionRecordSetModule module) {
    return new TeacherPrvateEductionRecordSetModule_ProvideTeacherWalletViewFactory(module);
  }

  /**
   * Lets a caller use an existing module instance without creating a factory.
   */
  public static TeacherPrvateEductionRecordSetContract.View proxyProvideTeacherWalletView(
      TeacherPrvateEductionRecordSetModule instance) {
    return Preconditions.checkNotNull(instance.provideTeacherWalletView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
