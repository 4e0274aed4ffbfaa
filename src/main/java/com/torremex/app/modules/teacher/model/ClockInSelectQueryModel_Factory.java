/*
 * Dagger factory that builds ClockInSelectQueryModel, taking the repository manager from a
 * Provider at each request.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockInSelectQueryModel_Factory implements Factory<ClockInSelectQueryModel> {
  /**
   * Read only inside get(), so the manager is not resolved when the factory is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ClockInSelectQueryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ClockInSelectQueryModel get() {
    return new ClockInSelectQueryModel(repositoryManagerProvider.get());
  }

  public static ClockInSelectQueryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ClockInSelectQueryModel_Factory(repositoryManagerProvider);
  }
}
