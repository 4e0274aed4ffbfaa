/*
 * Supplies a TeacherCourseHourContract.View from TeacherCouresHourModule.provideUserView(). get()
 * uses the module fixed at construction, and proxyProvideUserView applies the same call and null
 * check to a module passed in.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.TeacherCourseHourContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns what TeacherCouresHourModule.provideUserView() gives on every get().
 * Nothing is cached here.
 */
public final class TeacherCouresHourModule_ProvideUserViewFactory implements Factory<TeacherCourseHourContract.View> {
  /**
   * Set once in the constructor; a factory built around a null module fails with
   * NullPointerException only when get() first calls through it.
   */
  private final TeacherCouresHourModule module;

  public TeacherCouresHourModule_ProvideUserViewFactory(TeacherCouresHourModule module) {
    this.module = module;
  }

  @Override
  public TeacherCourseHourContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeacherCouresHourModule_ProvideUserViewFactory create(TeacherCouresHourModule module) {
    return new TeacherCouresHourModule_ProvideUserViewFactory(module);
  }

  public static TeacherCourseHourContract.View proxyProvideUserView(TeacherCouresHourModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
