/*
 * Dagger factory that builds TeacherHomeworkScoreModel, taking the repository manager from a
 * Provider.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherHomeworkScoreModel_Factory implements Factory<TeacherHomeworkScoreModel> {
  /**
   * Read only when get() is invoked, never at construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TeacherHomeworkScoreModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TeacherHomeworkScoreModel get() {
    return new TeacherHomeworkScoreModel(repositoryManagerProvider.get());
  }

  public static TeacherHomeworkScoreModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TeacherHomeworkScoreModel_Factory(repositoryManagerProvider);
  }
}
