/*
 * Supplies the StudentTimetableListContract.View binding by returning the view that the given
 * StudentTimetableListModule holds. It fails with NullPointerException if that view is null. The
 * factory needs no other dependency, so create takes only the module.
 */
package com.torremex.app.modules.user.di.module;

import com.torremex.app.modules.user.contract.StudentTimetableListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentTimetableListModule_ProvideStudentTimetableListViewFactory implements Factory<StudentTimetableListContract.View> {
  private final StudentTimetableListModule module;

  public StudentTimetableListModule_ProvideStudentTimetableListViewFactory(
      StudentTimetableListModule module) {
    this.module = module;
  }

  @Override
  public StudentTimetableListContract.View get() {
    // A module built with a null view makes every call fail here rather than handing null to the
    // caller.
    return Preconditions.checkNotNull(
        module.provideStudentTimetableListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StudentTimetableListModule_ProvideStudentTimetableListViewFactory create(
      StudentTimetableListModule module) {
    return new StudentTimetableListModule_ProvideStudentTimetableListViewFactory(module);
  }

  /**
   * Static path that calls the module directly, with the same null check as get.
   */
  public static StudentTimetableListContract.View proxyProvideStudentTimetableListView(
      StudentTimetableListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStudentTimetableListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
