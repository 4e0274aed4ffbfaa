/*
 * Dagger Factory that returns the TeacherSelectCourseContract.View stored in a
 * TeacherSelectCourseModule. It reads the view through provideTeacherWalletView, both per instance
 * and through the static proxy, and rejects a null result.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.TeacherSelectCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeacherSelectCourseModule_ProvideTeacherWalletViewFactory implements Factory<TeacherSelectCourseContract.View> {
  private final TeacherSelectCourseModule module;

  public TeacherSelectCourseModule_ProvideTeacherWalletViewFactory(
      TeacherSelectCourseModule module) {
    this.module = module;
  }

  @Override
  public TeacherSelectCourseContract.View get() {
    // A module constructed with a null view causes NullPointerException here rather than an
    // injected null.
    return Preconditions.checkNotNull(module.provideTeacherWalletView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeacherSelectCourseModule_ProvideTeacherWalletViewFactory create(
      TeacherSelectCourseModule module) {
    return new TeacherSelectCourseModule_ProvideTeacherWalletViewFactory(module);
  }

  public static TeacherSelectCourseContract.View proxyProvideTeacherWalletView(
      TeacherSelectCourseModule instance) {
    return Preconditions.checkNotNull(instance.provideTeacherWalletView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
