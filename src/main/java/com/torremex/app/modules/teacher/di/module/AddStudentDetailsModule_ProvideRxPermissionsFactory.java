/*
 * Exposes AddStudentDetailsModule's RxPermissions binding as a Dagger Factory, plus a static
 * create() and a static proxy that calls the module directly.
 */
package com.torremex.app.modules.teacher.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns what AddStudentDetailsModule.provideRxPermissions() gives on every get().
 * Nothing is cached here.
 */
public final class AddStudentDetailsModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * Not null-checked here; it is dereferenced on every get().
   */
  private final AddStudentDetailsModule module;

  public AddStudentDetailsModule_ProvideRxPermissionsFactory(AddStudentDetailsModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddStudentDetailsModule_ProvideRxPermissionsFactory create(AddStudentDetailsModule module) {
    return new AddStudentDetailsModule_ProvideRxPermissionsFactory(module);
  }

  /**
   * Same call and null check as get(), for callers that hold a module but no factory.
   */
  public static RxPermissions proxyProvideRxPermissions(AddStudentDetailsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
