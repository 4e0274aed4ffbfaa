/*
 * Dagger Factory for the TeacherWalletContract.View stored in a TeacherWalletModule. Both get()
 * and the static proxy call provideTeacherWalletView and reject null.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.TeacherWalletContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeacherWalletModule_ProvideTeacherWalletViewFactory implements Factory<TeacherWalletContract.View> {
  private final TeacherWalletModule module;

  public TeacherWalletModule_ProvideTeacherWalletViewFactory(TeacherWalletModule module) {
    this.module = module;
  }

  @Override
  public TeacherWalletContract.View get() {
    // Throws NullPointerException with this message if the module was built with a null view.
    return Preconditions.checkNotNull(module.provideTeacherWalletView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeacherWalletModule_ProvideTeacherWalletViewFactory create(TeacherWalletModule module) {
    return new TeacherWalletModule_ProvideTeacherWalletViewFactory(module);
  }

  /**
   * Same check, driven by a module instance the caller supplies.
   */
  public static TeacherWalletContract.View proxyProvideTeacherWalletView(TeacherWalletModule instance) {
    return Preconditions.checkNotNull(instance.provideTeacherWalletView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
