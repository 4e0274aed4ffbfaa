/*
 * Dagger factory that builds EnrollModel, fetching the repository manager from a Provider each
 * time.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnrollModel_Factory implements Factory<EnrollModel> {
  /**
   * Resolved lazily inside get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EnrollModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EnrollModel get() {
    return new EnrollModel(repositoryManagerProvider.get());
  }

  public static EnrollModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EnrollModel_Factory(repositoryManagerProvider);
  }
}
