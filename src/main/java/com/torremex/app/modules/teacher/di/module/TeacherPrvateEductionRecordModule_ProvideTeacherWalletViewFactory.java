/*
 * Hands the TeacherPrvateEductionRecordContract.View stored in a TeacherPrvateEductionRecordModule
 * to Dagger as a Factory. An instance asks its module on every get() call, while the static proxy
 * does the same for a module passed in by the caller. Both paths go through
 * provideTeacherWalletView and refuse a null result.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.TeacherPrvateEductionRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeacherPrvateEductionRecordModule_ProvideTeacherWalletViewFactory implements Factory<TeacherPrvateEductionRecordContract.View> {
  private final TeacherPrvateEductionRecordModule module;

  public TeacherPrvateEductionRecordModule_ProvideTeacherWalletViewFactory(
      TeacherPrvateEductionRecordModule module) {
    this.module = module;
  }

  @Override
  public TeacherPrvateEductionRecordContract.View get() {
    // If the module returns null, for example because it was built with a null view, checkNotNull
    // throws NullPointerException with this message, so null never reaches an injection site.
    return Preconditions.checkNotNull(module.provideTeacherWalletView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeacherPrvateEductionRecordModule_ProvideTeacherWalletViewFactory create(
      TeacherPrvateEductionRecordModule module) {
    return new TeacherPrvateEductionRecordModule_ProvideTeacherWalletViewFactory(module);
  }

  /**
   * Same check as get(), but it needs no factory object, only the module instance.
   */
  public static TeacherPrvateEductionRecordContract.View proxyProvideTeacherWalletView(
      TeacherPrvateEductionRecordModule instance) {
    return Preconditions.checkNotNull(instance.provideTeacherWalletView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
