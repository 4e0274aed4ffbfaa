/*
 * Supplies an EnrollStudentListContract.View from EnrollStudentListModule.provideUserView(). The
 * factory holds one module for get(), while the static proxyProvideUserView works on any module
 * instance passed in; create() is the static way to build the factory.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.EnrollStudentListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns what EnrollStudentListModule.provideUserView() gives on every get().
 * Nothing is cached here.
 */
public final class EnrollStudentListModule_ProvideUserViewFactory implements Factory<EnrollStudentListContract.View> {
  private final EnrollStudentListModule module;

  public EnrollStudentListModule_ProvideUserViewFactory(EnrollStudentListModule module) {
    this.module = module;
  }

  @Override
  public EnrollStudentListContract.View get() {
    // Checked on every call: a null view raises NullPointerException with the message below
    // instead of being passed on.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EnrollStudentListModule_ProvideUserViewFactory create(EnrollStudentListModule module) {
    return new EnrollStudentListModule_ProvideUserViewFactory(module);
  }

  public static EnrollStudentListContract.View proxyProvideUserView(EnrollStudentListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
