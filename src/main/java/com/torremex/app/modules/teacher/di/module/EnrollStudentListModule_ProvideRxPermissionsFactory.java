/*
 * Supplies RxPermissions from an EnrollStudentListModule: get() calls the held module's
 * provideRxPermissions() every time, and proxyProvideRxPermissions does the same for a module
 * passed in. create() wraps a module in a new factory.
 */
package com.torremex.app.modules.teacher.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns what EnrollStudentListModule.provideRxPermissions() gives on every get().
 * Nothing is cached here.
 */
public final class EnrollStudentListModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final EnrollStudentListModule module;

  public EnrollStudentListModule_ProvideRxPermissionsFactory(EnrollStudentListModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // A null from the module stops here with NullPointerException carrying the message below, so
    // the receiving field never gets null.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EnrollStudentListModule_ProvideRxPermissionsFactory create(EnrollStudentListModule module) {
    return new EnrollStudentListModule_ProvideRxPermissionsFactory(module);
  }

  public static RxPermissions proxyProvideRxPermissions(EnrollStudentListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
