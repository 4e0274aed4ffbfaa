/*
 * Dagger factory that builds EnrollStudentListModel from a repository-manager Provider.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnrollStudentListModel_Factory implements Factory<EnrollStudentListModel> {
  /**
   * Only read inside get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EnrollStudentListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EnrollStudentListModel get() {
    return new EnrollStudentListModel(repositoryManagerProvider.get());
  }

  public static EnrollStudentListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EnrollStudentListModel_Factory(repositoryManagerProvider);
  }
}
