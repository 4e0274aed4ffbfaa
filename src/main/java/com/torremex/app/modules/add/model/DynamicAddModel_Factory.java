/*
 * Dagger factory that builds DynamicAddModel from a provider of IRepositoryManager.
 */
package com.torremex.app.modules.add.model;

import com.torremex.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicAddModel_Factory implements Factory<DynamicAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DynamicAddModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DynamicAddModel get() {
    // Each call to get builds a new model and asks the provider for the repository manager again,
    // so nothing is cached here.
    return new DynamicAddModel(repositoryManagerProvider.get());
  }

  public static DynamicAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DynamicAddModel_Factory(repositoryManagerProvider);
  }
}
