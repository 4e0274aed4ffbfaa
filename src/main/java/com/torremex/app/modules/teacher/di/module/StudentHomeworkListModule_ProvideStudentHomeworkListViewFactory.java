/*
 * Supplies the TeacherHomeworkListContract.View held by a StudentHomeworkListModule. It can be
 * read through get() on an instance made by create(), or directly through the static proxy method
 * that takes the module.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.TeacherHomeworkListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentHomeworkListModule_ProvideStudentHomeworkListViewFactory implements Factory<TeacherHomeworkListContract.View> {
  private final StudentHomeworkListModule module;

  public StudentHomeworkListModule_ProvideStudentHomeworkListViewFactory(
      StudentHomeworkListModule module) {
    this.module = module;
  }

  @Override
  public TeacherHomeworkListContract.View get() {
    // No copy is made: every call yields the module's stored view. A null view fails here with
    // this message.
    return Preconditions.checkNotNull(module.provideStudentHomeworkListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StudentHomeworkListModule_ProvideStudentHomeworkListViewFactory create(
      StudentHomeworkListModule module) {
    return new StudentHomeworkListModule_ProvideStudentHomeworkListViewFactory(module);
  }

  public static TeacherHomeworkListContract.View proxyProvideStudentHomeworkListView(
      StudentHomeworkListModule instance) {
    return Preconditions.checkNotNull(instance.provideStudentHomeworkListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
