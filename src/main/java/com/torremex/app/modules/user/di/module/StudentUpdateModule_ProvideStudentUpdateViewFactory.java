/*
 * Supplies StudentUpdateContract.View by returning the view stored in the StudentUpdateModule. The
 * null check throws NullPointerException when the module was constructed with null.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.StudentUpdateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentUpdateModule_ProvideStudentUpdateViewFactory implements Factory<StudentUpdateContract.View> {
  private final StudentUpdateModule module;

  public StudentUpdateModule_ProvideStudentUpdateViewFactory(StudentUpdateModule module) {
    this.module = module;
  }

  @Override
  public StudentUpdateContract.View get() {
    // Each call returns the same view object, as the module keeps only one.
    return Preconditions.checkNotNull(
        module.provideStudentUpdateView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StudentUpdateModule_ProvideStudentUpdateViewFactory create(
      StudentUpdateModule module) {
    return new StudentUpdateModule_ProvideStudentUpdateViewFactory(module);
  }

  /**
   * Same lookup as get, without needing a factory instance.
   */
  public static StudentUpdateContract.View proxyProvideStudentUpdateView(
      StudentUpdateModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStudentUpdateView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
