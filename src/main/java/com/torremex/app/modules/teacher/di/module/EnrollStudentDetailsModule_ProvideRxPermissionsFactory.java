/*
 * Supplies RxPermissions from an EnrollStudentDetailsModule by delegating to its
 * provideRxPermissions(). get() uses the module held since construction, while
 * proxyProvideRxPermissions takes any module instance and applies the same null check without
 * needing a factory.
 */
package com.torremex.app.modules.teacher.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns what EnrollStudentDetailsModule.provideRxPermissions() gives on every get().
 * Nothing is cached here.
 */
public final class EnrollStudentDetailsModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final EnrollStudentDetailsModule module;

  public EnrollStudentDetailsModule_ProvideRxPermissionsFactory(EnrollStudentDetailsModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // Each call asks the module again, so whether callers share one RxPermissions object depends
    // on the module; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EnrollStudentDetailsModule_ProvideRxPermissionsFactory create(EnrollStudentDetailsModule module) {
    return new EnrollStudentDetailsModule_ProvideRxPermissionsFactory(module);
  }

  public static RxPermissions proxyProvideRxPermissions(EnrollStudentDetailsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
