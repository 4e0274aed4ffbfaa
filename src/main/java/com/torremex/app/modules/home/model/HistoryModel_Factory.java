/*
 * Creates HistoryModel instances on demand for Dagger. The repository manager is looked up on each
 * get(), not when the factory is built.
 */
package com.torremex.app.modules.home.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() asks the provider again and builds a new HistoryModel.
 */
public final class HistoryModel_Factory implements Factory<HistoryModel> {
  /**
   * The provider is kept rather than the manager, so building the factory touches nothing, and
   * caching is left to whoever wraps this factory.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HistoryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HistoryModel get() {
    // Each call makes a new model; DaggerHistoryComponent wraps this in DoubleCheck to keep one
    // per component.
    return new HistoryModel(repositoryManagerProvider.get());
  }

  public static HistoryModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HistoryModel_Factory(repositoryManagerProvider);
  }
}
