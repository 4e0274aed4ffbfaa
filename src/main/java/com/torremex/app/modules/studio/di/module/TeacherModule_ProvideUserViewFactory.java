/*
 * Returns the TeacherContract.View kept in a TeacherModule, either through get() on a factory
 * instance or through the static proxy; both throw a NullPointerException when the module's view
 * is null.
 */
package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.TeacherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns what TeacherModule.provideUserView() gives on every get().
 * Nothing is cached here.
 */
public final class TeacherModule_ProvideUserViewFactory implements Factory<TeacherContract.View> {
  /**
   * The factory's only dependency; it keeps no view of its own, so each get() goes back to the
   * module.
   */
  private final TeacherModule module;

  public TeacherModule_ProvideUserViewFactory(TeacherModule module) {
    this.module = module;
  }

  @Override
  public TeacherContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeacherModule_ProvideUserViewFactory create(TeacherModule module) {
    return new TeacherModule_ProvideUserViewFactory(module);
  }

  public static TeacherContract.View proxyProvideUserView(TeacherModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
