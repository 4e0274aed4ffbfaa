/*
 * Exposes the view held by a StudentHomeworkVideoListModule as a Factory. get() and the static
 * proxy both call provideUserView() and throw a NullPointerException if it returns null, so a
 * module built with a null view fails on first use.
 */
package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.StudentHomeworkVideoListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns what StudentHomeworkVideoListModule.provideUserView() gives on every get().
 * Nothing is cached here.
 */
public final class StudentHomeworkVideoListModule_ProvideUserViewFactory implements Factory<StudentHomeworkVideoListContract.View> {
  private final StudentHomeworkVideoListModule module;

  public StudentHomeworkVideoListModule_ProvideUserViewFactory(StudentHomeworkVideoListModule module) {
    this.module = module;
  }

  @Override
  public StudentHomeworkVideoListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call returns a new factory bound to the given module.
   */
  public static StudentHomeworkVideoListModule_ProvideUserViewFactory create(StudentHomeworkVideoListModule module) {
    return new StudentHomeworkVideoListModule_ProvideUserViewFactory(module);
  }

  /**
   * Works on any module instance without a factory object.
   */
  public static StudentHomeworkVideoListContract.View proxyProvideUserView(StudentHomeworkVideoListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
