/*
 * Exposes StudentCourseVideoListModule.provideUserView() as a Provider of
 * StudentCourseVideoListContract.View, and rejects a null view with a NullPointerException
 * carrying the message below.
 */
package com.torremex.app.modules.studio.di.module;

import com.torremex.app.modules.studio.contract.StudentCourseVideoListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns what StudentCourseVideoListModule.provideUserView() gives on every get().
 * Nothing is cached here.
 */
public final class StudentCourseVideoListModule_ProvideUserViewFactory implements Factory<StudentCourseVideoListContract.View> {
  private final StudentCourseVideoListModule module;

  /**
   * The module is stored unchecked; a null module fails only when get() dereferences it.
   */
  public StudentCourseVideoListModule_ProvideUserViewFactory(StudentCourseVideoListModule module) {
    this.module = module;
  }

  @Override
  public StudentCourseVideoListContract.View get() {
    // The module returns the one view it was constructed with, so repeated calls on one factory
    // give the same object.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StudentCourseVideoListModule_ProvideUserViewFactory create(StudentCourseVideoListModule module) {
    return new StudentCourseVideoListModule_ProvideUserViewFactory(module);
  }

  /**
   * Makes the same call and check as get() on any module instance, with no factory created.
   */
  public static StudentCourseVideoListContract.View proxyProvideUserView(StudentCourseVideoListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
