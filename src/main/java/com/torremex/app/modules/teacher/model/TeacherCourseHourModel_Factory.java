/*
 * Dagger factory that builds TeacherCourseHourModel from a Provider of the repository manager.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherCourseHourModel_Factory implements Factory<TeacherCourseHourModel> {
  /**
   * Queried lazily inside get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TeacherCourseHourModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TeacherCourseHourModel get() {
    return new TeacherCourseHourModel(repositoryManagerProvider.get());
  }

  public static TeacherCourseHourModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TeacherCourseHourModel_Factory(repositoryManagerProvider);
  }
}
