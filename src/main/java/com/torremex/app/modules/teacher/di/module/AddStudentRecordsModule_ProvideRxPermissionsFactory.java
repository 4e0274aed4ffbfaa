/*
 * Presents AddStudentRecordsModule's RxPermissions binding as a Dagger Factory, together with a
 * static create() and a static proxy that calls the module directly.
 */
package com.torremex.app.modules.teacher.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns what AddStudentRecordsModule.provideRxPermissions() gives on every get().
 * Nothing is cached here.
 */
public final class AddStudentRecordsModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * Not null-checked at construction; it is used on every get().
   */
  private final AddStudentRecordsModule module;

  public AddStudentRecordsModule_ProvideRxPermissionsFactory(AddStudentRecordsModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // Each call goes back to the module, and a null from it becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddStudentRecordsModule_ProvideRxPermissionsFactory create(AddStudentRecordsModule module) {
    return new AddStudentRecordsModule_ProvideRxPermissionsFactory(module);
  }

  /**
   * Does what get() does, but against a module passed in, so no factory object is needed.
   */
  public static RxPermissions proxyProvideRxPermissions(AddStudentRecordsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
