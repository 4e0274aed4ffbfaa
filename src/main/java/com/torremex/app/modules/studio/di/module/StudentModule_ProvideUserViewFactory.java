/*
 * Returns the StudentContract.View stored in a StudentModule each time get() or the static proxy
 * is called, and throws a NullPointerException when that view is null.
 */
package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.StudentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns what StudentModule.provideUserView() gives on every get().
 * Nothing is cached here.
 */
public final class StudentModule_ProvideUserViewFactory implements Factory<StudentContract.View> {
  /**
   * Held for the factory's lifetime, and every get() reads the module's view again.
   */
  private final StudentModule module;

  public StudentModule_ProvideUserViewFactory(StudentModule module) {
    this.module = module;
  }

  @Override
  public StudentContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StudentModule_ProvideUserViewFactory create(StudentModule module) {
    return new StudentModule_ProvideUserViewFactory(module);
  }

  /**
   * Applies the same null check as get(), for a caller that has only the module.
   */
  public static StudentContract.View proxyProvideUserView(StudentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
