/*
 * Dagger factory that builds TeacherHomeworkListModel using a repository-manager Provider.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherHomeworkListModel_Factory implements Factory<TeacherHomeworkListModel> {
  /**
   * Only asked for a manager when get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TeacherHomeworkListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TeacherHomeworkListModel get() {
    return new TeacherHomeworkListModel(repositoryManagerProvider.get());
  }

  public static TeacherHomeworkListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TeacherHomeworkListModel_Factory(repositoryManagerProvider);
  }
}
