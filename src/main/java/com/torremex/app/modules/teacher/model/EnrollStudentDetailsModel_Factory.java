/*
 * Dagger factory that builds EnrollStudentDetailsModel using a Provider of the repository manager.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnrollStudentDetailsModel_Factory implements Factory<EnrollStudentDetailsModel> {
  /**
   * Asked for a manager only when get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EnrollStudentDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EnrollStudentDetailsModel get() {
    return new EnrollStudentDetailsModel(repositoryManagerProvider.get());
  }

  public static EnrollStudentDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EnrollStudentDetailsModel_Factory(repositoryManagerProvider);
  }
}
