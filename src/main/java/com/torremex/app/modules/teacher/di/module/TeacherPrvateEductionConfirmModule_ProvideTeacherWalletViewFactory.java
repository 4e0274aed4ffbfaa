/*
 * Exposes the TeacherPrvateEductionConfirmContract.View held by a
 * TeacherPrvateEductionConfirmModule. It is read either through get() on an instance made by
 * create(), or through the static proxyProvideTeacherWalletView, which receives the module.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.TeacherPrvateEductionConfirmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeacherPrvateEductionConfirmModule_ProvideTeacherWalletViewFactory implements Factory<TeacherPrvateEductionConfirmContract.View> {
  /**
   * The only state in this class; get() reads the view through it on each call.
   */
  private final TeacherPrvateEductionConfirmModule module;

  public TeacherPrvateEductionConfirmModule_ProvideTeacherWalletViewFactory(
      TeacherPrvateEductionConfirmModule module) {
    this.module = module;
  }

  @Override
  public TeacherPrvateEductionConfirmContract.View get() {
    // Every call returns the module's stored view object itself. If the module was built with
    // null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideTeacherWalletView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeacherPrvateEductionConfirmModule_ProvideTeacherWalletViewFactory create(
      TeacherPrvateEductionConfirmModule module) {
    return new TeacherPrvateEductionConfirmModule_ProvideTeacherWalletViewFactory(module);
  }

  public static TeacherPrvateEductionConfirmContract.View proxyProvideTeacherWalletView(
      TeacherPrvateEductionConfirmModule instance) {
    return Preconditions.checkNotNull(instance.provideTeacherWalletView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
