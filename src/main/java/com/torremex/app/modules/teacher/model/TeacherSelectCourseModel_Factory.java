/*
 * Lets Dagger create the course-selection model: the provider is stored once and queried on every
 * get, giving a new model per call.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherSelectCourseModel_Factory implements Factory<TeacherSelectCourseModel> {
  /**
   * Kept as a provider so the repository manager is resolved at each get, not when the factory is
   * built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TeacherSelectCourseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TeacherSelectCourseModel get() {
    return new TeacherSelectCourseModel(repositoryManagerProvider.get());
  }

  public static TeacherSelectCourseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TeacherSelectCourseModel_Factory(repositoryManagerProvider);
  }
}
