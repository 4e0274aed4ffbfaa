/*
 * Wraps TeacherDetailsModule.provideUserView() as a Factory, so get() returns the view the module
 * was built with; the static proxy gives the same result from a bare module. A null view is never
 * returned, because both paths throw a NullPointerException with the message shown.
 */
package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.TeacherDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns what TeacherDetailsModule.provideUserView() gives on every get().
 * Nothing is cached here.
 */
public final class TeacherDetailsModule_ProvideUserViewFactory implements Factory<TeacherDetailsContract.View> {
  private final TeacherDetailsModule module;

  public TeacherDetailsModule_ProvideUserViewFactory(TeacherDetailsModule module) {
    this.module = module;
  }

  @Override
  public TeacherDetailsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a fresh factory on each call, around the same module reference.
   */
  public static TeacherDetailsModule_ProvideUserViewFactory create(TeacherDetailsModule module) {
    return new TeacherDetailsModule_ProvideUserViewFactory(module);
  }

  public static TeacherDetailsContract.View proxyProvideUserView(TeacherDetailsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
