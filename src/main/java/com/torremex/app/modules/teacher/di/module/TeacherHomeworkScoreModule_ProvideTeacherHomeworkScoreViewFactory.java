/*
 * Returns the TeacherHomeworkScoreContract.View stored in a TeacherHomeworkScoreModule. It is
 * reached either through get() on an instance from create(), or through the static proxy that
 * takes the module directly.
 */
package com.torremex.app.modules.teacher.di.module;

import com.torremex.app.modules.teacher.contract.TeacherHomeworkScoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeacherHomeworkScoreModule_ProvideTeacherHomeworkScoreViewFactory implements Factory<TeacherHomeworkScoreContract.View> {
  private final TeacherHomeworkScoreModule module;

  public TeacherHomeworkScoreModule_ProvideTeacherHomeworkScoreViewFactory(
      TeacherHomeworkScoreModule module) {
    this.module = module;
  }

  @Override
  public TeacherHomeworkScoreContract.View get() {
    // Each call gives back the exact view passed to the module's constructor. If that view was
    // null, a NullPointerException with this message results.
    return Preconditions.checkNotNull(module.provideTeacherHomeworkScoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeacherHomeworkScoreModule_ProvideTeacherHomeworkScoreViewFactory create(
      TeacherHomeworkScoreModule module) {
    return new TeacherHomeworkScoreModule_ProvideTeacherHomeworkScoreViewFactory(module);
  }

  public static TeacherHomeworkScoreContract.View proxyProvideTeacherHomeworkScoreView(
      TeacherHomeworkScoreModule instance) {
    return Preconditions.checkNotNull(instance.provideTeacherHomeworkScoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
